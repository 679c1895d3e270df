package types.substitution

import C3.J_2
import kotlin.reflect.jvm.internal.impl.types.Variance as g0_2
import types.model.TypeArgument as U_2
import types.model.TypeConstructor as P_2
import types.model.TypeSubstitutor as S_2
import p3.b_2

class OutVarianceSubstitution : S_2() {
    override fun getSubstitution(key: P_2): U_2? {
        // Keys that are not b_2 get null, leaving them unsubstituted.
        val type = key as? b_2 ?: return null
        // When it is a star projection, it is rewritten with out variance over its type; otherwise it
        // passes through unchanged.
        val result = if (type.a().isStarProjection) {
            J_2(
                type.a().type, g0_2.OUT_VARIANCE
            )
        } else {
            type.a()
        }
        return result
    }
}
