/*
 * A predicate object: true exactly when the argument's x() result is a b_2.
 */
package types.substitution

import C3.f0_2
import p3.b_2

object TypeCheckLambda : (f0_2) -> Boolean {
    override fun invoke(type: f0_2): Boolean {
        return type.x() is b_2
    }
}
