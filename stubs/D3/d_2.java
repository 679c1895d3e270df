// Stand-in for kotlin-reflect's NewKotlinTypeChecker.Default (R8 name D3.d_2): subtyping through equality, Nothing, Any? and declared supertypes.
package D3;

import types.model.TypeBase;

public final class d_2 {
    public static final d_2 a = new d_2();

    /** Whether sub is a subtype of sup. */
    public boolean b(TypeBase sub, TypeBase sup) {
        if (sub == null || sup == null) {
            return sub == sup;
        }
        // Nothing? fails against other nullable types here; kotlin-reflect accepts it.
        if (sub.equals(sup) || J2.i_2.E(sub) || (J2.i_2.x(sup) && sup.isMarkedNullable())) {
            return true;
        }
        if (sub.isMarkedNullable() && !sup.isMarkedNullable()) {
            return false;
        }
        for (Object supertype : sub.getConstructor().getSupertypes()) {
            if (supertype instanceof TypeBase && b((TypeBase) supertype, sup)) {
                return true;
            }
        }
        return false;
    }
}
