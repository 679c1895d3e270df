// Stand-in for kotlin-reflect's KotlinType under its R8 name (C3.A_2): the in-tree types.model.TypeBase with the short accessors app.common.CommonUtils calls.
package C3;

import java.util.List;

import types.model.TypeBase;

public abstract class A_2 extends TypeBase {
    /** The type's arguments. */
    @SuppressWarnings("unchecked")
    public final List<U_2> q() {
        return (List<U_2>) getArguments();
    }

    /** The type's constructor. */
    public final P_2 x() {
        return (P_2) getConstructor();
    }

    /** Whether the type is marked nullable. */
    public final boolean F() {
        return isMarkedNullable();
    }

    /** This type with the given nullability. */
    public abstract A_2 u0_3(boolean nullable);

    /** This type with its arguments replaced. */
    public abstract A_2 replaceArguments(List<? extends types.model.TypeArgument> arguments);

    public final A_2 makeNullable() {
        return u0_3(true);
    }
}
