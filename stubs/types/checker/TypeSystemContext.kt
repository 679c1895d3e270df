// Stand-in for Kotlin reflection's classic type system context: the type operations BookBinding implements.
package types.checker

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * Every member here is abstract, so an implementer must supply each one itself. This is unlike
 * kotlin-reflect's ClassicTypeSystemContext, whose members carry default bodies. Many members here
 * also take the receiver as a plain parameter where the library uses an extension receiver.
 */
interface TypeSystemContext {
    fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy
    fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
    fun KotlinTypeMarker.isNotNullTypeParameter(): Boolean
    fun isStarProjection(argument: TypeProjection): Boolean
    fun possibleIntegerTypes(type: SimpleTypeMarker): Set<KotlinTypeMarker>
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean
    fun SimpleTypeMarker.originalIfDefinitelyNotNull(): SimpleTypeMarker
    fun capturedTypeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker
    fun argumentsCount(type: KotlinTypeMarker): Int
    fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleType
    fun KotlinTypeMarker.typeConstructor(): TypeConstructor
    fun KotlinTypeMarker.isRawType(): Boolean
    fun isStubType(type: SimpleTypeMarker): Boolean
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus
    fun hasRecursiveBounds(parameter: TypeParameterDescriptor, selfConstructor: TypeConstructorMarker): Boolean
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType?
    fun parametersCount(constructor: TypeConstructorMarker): Int
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor
    fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean
    fun inspectSimpleType(type: SimpleTypeMarker)
    fun recordTypeConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker)
    fun isIntersection(constructor: TypeConstructorMarker): Boolean
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType
    /**
     * Declared nullable in this stub, although kotlin-reflect's DefinitelyNotNullType has a
     * non-null original, which TypeSystemDefaults.original also returns as non-null.
     */
    fun original(type: DefinitelyNotNullType): SimpleType?
    fun KotlinTypeMarker.checkFlexibleType()
    fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor
    fun isTypeParameterTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun unwrap(type: KotlinTypeMarker): UnwrappedType
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
    fun asNonNullSimpleType(type: SimpleTypeMarker): SimpleType
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?
    fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleType
    fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeProjection?
    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean
    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean
    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun TypeArgumentListMarker.getArgumentAt(index: Int): TypeProjection
    fun TypeArgumentListMarker.argumentListSize(): Int
    fun asSimpleType(type: KotlinTypeMarker): SimpleType?
    fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker
    fun getType(argument: TypeProjection): UnwrappedType
    fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?
    fun getVariance(argument: TypeProjection): TypeVariance
    fun projection(constructor: CapturedTypeConstructor): TypeProjection
    fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun TypeParameterDescriptor.getParameterVariance(): TypeVariance
    fun asDynamicType(type: KotlinTypeMarker): DynamicType?
    fun lowerType(type: CapturedTypeMarker): UnwrappedType?
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun SimpleTypeMarker.isCapturedType(): Boolean
    fun SimpleTypeMarker.isIntersectionType(): Boolean
    fun SimpleTypeMarker.isAnyType(): Boolean
    fun intersectTypes(types: ArrayList<UnwrappedType>): UnwrappedType
    /**
     * Both flexible bounds are declared nullable in this stub, while kotlin-reflect's
     * FlexibleType.lowerBound and upperBound are not null and TypeSystemDefaults returns them as
     * non-null SimpleType.
     */
    fun lowerBound(type: FlexibleType): SimpleType?
    fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun validateSimpleType(type: SimpleTypeMarker)
    fun UnwrappedType.hasFlexibleNullability(): Boolean
    fun CapturedTypeMarker.isOldCapturedType(): Boolean
    fun upperBound(type: FlexibleType): SimpleType?
}
