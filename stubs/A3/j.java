// Stand-in for an R8-merged lambda class (A3.j): kinds 12 and 13 give the default type qualifiers of a child Java resolver context, carried over from its parent.
package A3;

import kotlin.jvm.functions.Function0;

public final class j implements Function0<Object> {
    private final int a;
    private final Object b;
    private final Object c;

    public j(int kind, Object parent, Object annotationsSource) {
        this.a = kind;
        this.b = parent;
        this.c = annotationsSource;
    }

    @Override
    public Object invoke() {
        if (a == 12 || a == 13) {
            return ((V.r_2) b).o.getValue();
        }
        throw new IllegalStateException("Unknown lambda kind " + a);
    }
}
