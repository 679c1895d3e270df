// Stand-in for kotlin-reflect's star projection of a type parameter: out Any?, marked as a star.
package types.model

import D3.TypeRefiner
import kotlin.reflect.jvm.internal.impl.types.Variance
import types.context.TypeSystemContext

object TypeProjections {
    @JvmStatic
    fun createStarProjection(context: TypeSystemContext, attribute: TypeAttribute): TypeArgument = object : TypeArgument() {
        override fun refine(refiner: TypeRefiner): TypeArgument = this

        override fun getProjectionKind(): Variance = Variance.OUT_VARIANCE

        override fun getType(): TypeBase = context.builtIns.o()

        override fun isStarProjection(): Boolean = true
    }
}
