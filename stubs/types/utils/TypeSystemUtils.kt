// Stand-in for kotlin-reflect's default erased bound of a type parameter: Nothing from its built-ins.
package types.utils

import types.context.TypeSystemContext

object TypeSystemUtils {
    @JvmStatic
    fun getDefaultBound(context: TypeSystemContext): C3.A_2 = context.builtIns.n()
}
