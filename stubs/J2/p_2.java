// Stand-in for kotlin-reflect's suspend-function type helper (R8 name J2.p_2): y() is the Continuation type constructor, once the built-ins supply it.
package J2;

import C3.P_2;

public final class p_2 {
    public static final p_2 a = new p_2();

    public P_2 continuationConstructor;

    public P_2 y() {
        // This throws until continuationConstructor is set; kotlin-reflect takes Continuation from
        // its built-ins.
        if (continuationConstructor == null) {
            throw new IllegalStateException("No Continuation type constructor was supplied");
        }
        return continuationConstructor;
    }
}
