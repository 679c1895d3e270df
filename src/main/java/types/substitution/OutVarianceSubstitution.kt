package types.substitution

import C3.J_2
import C3.P_2
import C3.S_2
import C3.U_2
import C3.g0_2
import p3.b_2

class OutVarianceSubstitution : S_2() {
    override fun g(key: P_2): U_2? {
        // Keys that are not b_2 get null, leaving them unsubstituted.
        val type = key as? b_2 ?: return null
        // When c() holds, the projection is rewritten with out variance over b(); otherwise it
        // passes through unchanged.
        val result = if (type.a().c()) {
            J_2(
                type.a().b(), g0_2.OUT_VARIANCE
            )
        } else {
            type.a()
        }
        return result
    }
}
