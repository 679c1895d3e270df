// Stand-in for Kotlin reflection's type constructor equality axioms: extra pairs of constructors held equal.
package types.checker

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

fun interface EqualityAxioms {
    fun areEqual(a: TypeConstructor, b: TypeConstructor): Boolean
}
