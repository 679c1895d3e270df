// Stand-in for Kotlin reflection's type helpers that BookBinding.intersectTypes calls: error check and upper bound.
package types.model

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt

object TypeUtils {
    fun isError(type: UnwrappedType): Boolean = KotlinTypeKt.isError(type)

    fun upperIfFlexible(type: UnwrappedType): SimpleType = FlexibleTypesKt.upperIfFlexible(type)
}
