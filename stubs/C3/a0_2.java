// Stand-in for kotlin-reflect's TypeSubstitutor statics (R8 name C3.a0_2): the null-argument report and variance combination.
package C3;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class a0_2 {
    public static void a(int argumentIndex) {
        throw new IllegalArgumentException("Argument " + argumentIndex + " must not be null");
    }

    /** A declared variance combined with a use-site projection: invariance gives way to the other, a conflict fails. */
    public static Variance b(Variance declared, Variance projection) {
        if (declared == Variance.INVARIANT) {
            return projection;
        }
        if (projection == Variance.INVARIANT || projection == declared) {
            return declared;
        }
        throw new AssertionError("Variance conflict: type parameter variance '" + declared + "' and projection kind '" + projection + "' cannot be combined");
    }
}
