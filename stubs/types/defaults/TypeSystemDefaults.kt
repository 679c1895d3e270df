// Stand-in for Kotlin reflection's classic type system defaults: the type operations BookBinding delegates to, on kotlin-reflect's types.
package types.defaults

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.AbstractStubType
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import conversions.Variances
import types.checker.TypeSystemContext

object TypeSystemDefaults {
    fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker> =
        (constructor as TypeConstructor).supertypes

    // Supertypes are taken as the lower bound of each flexible supertype.
    fun substitutionSupertypePolicy(context: TypeSystemContext, type: SimpleTypeMarker): SupertypesPolicy =
        object : SupertypesPolicy.DoCustomTransform() {
            // In this stub the outer type argument is ignored and nothing is substituted: each
            // supertype only becomes its lower bound. kotlin-reflect instead builds a substitutor
            // from the type's arguments and applies it to that bound.
            override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker =
                with(context) { type.lowerBoundIfFlexible() }
        }

    fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean =
        (a as SimpleType).arguments === (b as SimpleType).arguments

    fun isTypeParameterTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        (constructor as TypeConstructor).declarationDescriptor is TypeParameterDescriptor

    fun isNullableType(type: KotlinTypeMarker): Boolean = TypeUtils.isNullableType(type as KotlinType)

    fun isStarProjection(argument: TypeProjection): Boolean = argument.isStarProjection

    fun possibleIntegerTypes(context: TypeSystemContext, type: SimpleTypeMarker): Set<KotlinTypeMarker> =
        (simpleTypeConstructor(type) as IntegerLiteralTypeConstructor).possibleTypes

    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean =
        isClass(constructor) { KotlinBuiltIns.isAny(it) }

    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean =
        isClass(constructor) { KotlinBuiltIns.isNothing(it.defaultType) }

    private inline fun isClass(constructor: TypeConstructorMarker, test: (ClassDescriptor) -> Boolean): Boolean {
        val descriptor = (constructor as TypeConstructor).declarationDescriptor
        return descriptor is ClassDescriptor && test(descriptor)
    }

    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? = type as? DefinitelyNotNullType

    fun original(type: DefinitelyNotNullType): SimpleType = type.original

    fun capturedTypeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker =
        (type as SimpleType).constructor as CapturedTypeConstructorMarker

    fun argumentsCount(type: KotlinTypeMarker): Int = (type as KotlinType).arguments.size

    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = (type as KotlinType).unwrap() as? FlexibleType

    fun lowerBound(type: FlexibleType): SimpleType = type.lowerBound

    fun upperBound(type: FlexibleType): SimpleType = type.upperBound

    fun asSimpleType(type: KotlinTypeMarker): SimpleType? = (type as KotlinType).unwrap() as? SimpleType

    fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor = (type as SimpleType).constructor

    fun isStubType(type: SimpleTypeMarker): Boolean = type is AbstractStubType

    fun captureStatus(type: CapturedTypeMarker): CaptureStatus = (type as NewCapturedType).captureStatus

    // A bound refers back to the parameter itself or to the given constructor.
    fun hasRecursiveBounds(parameter: TypeParameterDescriptor, selfConstructor: TypeConstructorMarker): Boolean =
        parameter.upperBounds.any { bound ->
            TypeUtils.contains(bound) { it.constructor == parameter.typeConstructor || it.constructor == selfConstructor }
        }

    fun parametersCount(constructor: TypeConstructorMarker): Int = (constructor as TypeConstructor).parameters.size

    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor =
        (constructor as TypeConstructor).parameters[index]

    fun <M : ExtendableMessage<M>, T> getExtensionOrNull(proto: M, extension: GeneratedExtension<M, T>): T? =
        if (proto.hasExtension(extension)) proto.getExtension(extension) else null

    fun inspectSimpleType(type: SimpleTypeMarker) {
        validateSimpleType(type)
    }

    fun validateSimpleType(type: SimpleTypeMarker) {
        require(type is SimpleType) { "Not a simple type: $type" }
    }

    fun isIntersection(constructor: TypeConstructorMarker): Boolean = constructor is IntersectionTypeConstructor

    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType =
        (type as SimpleType).makeNullableAsSpecified(nullable)

    fun unwrap(type: KotlinTypeMarker): UnwrappedType = (type as KotlinType).unwrap()

    fun asNonNullSimpleType(type: SimpleTypeMarker): SimpleType = withNullability(type, false)

    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker = type as TypeArgumentListMarker

    fun isMarkedNullable(type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable

    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean = (type as NewCapturedType).isProjectionNotNull

    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean = c1 == c2

    fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection = (type as KotlinType).arguments[index]

    fun makeDefinitelyNotNullOrNotNull(context: TypeSystemContext, type: KotlinTypeMarker): KotlinTypeMarker =
        SpecialTypesKt.makeDefinitelyNotNullOrNotNull(type as UnwrappedType, false)

    fun getType(argument: TypeProjection): UnwrappedType = argument.type.unwrap()

    fun asCapturedType(context: TypeSystemContext, type: SimpleTypeMarker): CapturedTypeMarker? = type as? CapturedTypeMarker

    fun getVariance(argument: TypeProjection): TypeVariance = Variances.toTypeVariance(argument.projectionKind)

    fun projection(constructor: CapturedTypeConstructor): TypeProjection = constructor.projection

    fun createFlexibleType(context: TypeSystemContext, lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound as SimpleType, upperBound as SimpleType)

    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        (constructor as TypeConstructor).declarationDescriptor is ClassDescriptor

    fun asDynamicType(type: KotlinTypeMarker): DynamicType? = (type as KotlinType).unwrap() as? DynamicType

    fun lowerType(type: CapturedTypeMarker): UnwrappedType? = (type as NewCapturedType).lowerType

    fun isDenotable(constructor: TypeConstructorMarker): Boolean = (constructor as TypeConstructor).isDenotable

    // A final class that is neither an enum entry nor an annotation class.
    fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        val descriptor = (constructor as TypeConstructor).declarationDescriptor as? ClassDescriptor ?: return false
        // This stub tests modality only for FINAL, so a final enum class counts as a common final
        // class here, whereas kotlin-reflect's check through isFinalClass also excludes
        // ENUM_CLASS.
        return descriptor.modality == Modality.FINAL && descriptor.kind != ClassKind.ENUM_ENTRY &&
            descriptor.kind != ClassKind.ANNOTATION_CLASS
    }
}
