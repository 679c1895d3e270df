// Stand-in for an R8-merged lambda class (e3.d_2): kind 4 adds each argument to the captured collection.
package e3;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Unit> {
    private final Object a;
    private final int b;

    public d_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object argument) {
        if (b == 4) {
            ((Collection<Object>) a).add(argument);
            return Unit.INSTANCE;
        }
        // Other kinds throw here; a merged lambda runs each kind's own body.
        throw new IllegalStateException("Unknown lambda kind " + b);
    }
}
