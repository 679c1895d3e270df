// Stand-in for an R8-merged lambda class (A3.d_2): kind 5 gives the classifier of the first type argument, for kotlinx-serialization's array element lookup.
package A3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class d_2 implements Function0<KClassifier> {
    private final Object a;
    private final int b;

    public d_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public KClassifier invoke() {
        if (b == 5) {
            return ((KType) ((List<?>) a).get(0)).getClassifier();
        }
        throw new IllegalStateException("Unknown lambda kind " + b);
    }
}
