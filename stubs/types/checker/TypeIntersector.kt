// Stand-in for Kotlin reflection's TypeIntersector.intersectTypes (internal there): the intersection of simple types.
package types.checker

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object TypeIntersector {
    // Equal types count once; the intersection is nullable only when every type is.
    fun intersectTypes(types: List<SimpleType>): SimpleType {
        val distinct = types.distinct()
        if (distinct.size == 1) {
            return distinct.single()
        }
        val nullable = distinct.all { it.isMarkedNullable }
        // Unlike kotlin-reflect, this stub keeps a listed type even when it is a supertype of
        // another listed type.
        return IntersectionTypeConstructor(distinct.map { it.makeNullableAsSpecified(false) }).createType()
            .makeNullableAsSpecified(nullable)
    }
}
