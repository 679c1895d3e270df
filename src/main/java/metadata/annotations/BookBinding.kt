/*
 * Packs many unrelated roles into one open class, BookBinding, whose integer kind picks the role
 * an instance plays and whose two untyped fields, state and context, hold that role's
 * collaborators. As an annotation loader (kind 15), it reads protobuf annotation extensions
 * through the SerializerExtensionProtocol in state. It hands each annotation to the kind-16
 * BookBinding in context, which resolves the annotation class in a module and turns argument
 * values into constants. Many type-system methods forward to TypeSystemDefaults, while
 * areEqualTypeConstructors (kind 9) also consults equality axioms and a constructor map. Other
 * roles track pending results and tasks for bulk failure, chain a messenger RPC after a task, look
 * up string resources, provide a context dependency, or build a "Name{k=v}" string. Each method
 * casts state and context to the types its role expects, so calling it on an instance built for
 * another role fails at the cast.
 */
package metadata.annotations

import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.google.android.gms.common.api.Status

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl as AnnotationDescriptor
import com.google.android.gms.common.api.ApiException
import availability.AvailabilityChecker
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInClasses
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import chain.ChainStep
import com.google.android.gms.common.internal.Preconditions
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue.ErrorValueWithMessage as ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import conversions.Variances
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceElements
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind as CallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class as ClassContainer
import inject.ListenerRegistry
import javax.inject.Provider
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as ProtoAnnotation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ProtoAnnotationValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ProtoConstructor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as ProtoEnumEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as ProtoFunction
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoProperty
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as ProtoType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as ProtoTypeParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ProtoValueParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type as ProtoValueType
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as SerializerProtocol
import kotlin.reflect.jvm.internal.impl.types.RawType
import resolution.NameResolverUtils
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import com.google.android.gms.common.api.internal.BasePendingResult
import runner.RunnerOptions
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses as SettingsBinding
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt as ClassLookup
import support.ContextDependency
import storage.ContextProvider
import support.DependencyConfig
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import types.checker.EqualityAxioms
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
import types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner
import types.checker.TypeSystemContext
import types.defaults.TypeSystemDefaults
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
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
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import types.model.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance

import java.util.Collections
import java.util.WeakHashMap

// Clase compartida: el comportamiento de cada instancia depende del valor de `kind`,
// y los campos `state` y `context` guardan los objetos propios de cada variante.
open class BookBinding : Continuation<Any?, Any>, OnCompleteListener<Any?>, TypeSystemContext, Provider<Any>, ViewBinding,
    AnnotationAndConstantLoader {
    /**
     * Set once by every constructor and never changed. The constructor, onComplete, toString and
     * getRoot branch on it; the other methods ignore it and rely only on what state and context
     * hold.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the constructor used: a SerializerExtensionProtocol for kind 15, a
     * ModuleDescriptor for kind 16, a pending-results map, a Resources object for kind 7, a list
     * of "name=value" strings for kind 6, and so on.
     */
    @JvmField
    var state: Any? = null

    /**
     * The second per-role slot, read with a cast at each use. For kind 15 it must be a kind-16
     * BookBinding, because every load* method calls deserializeAnnotation or resolveValue on it.
     */
    @JvmField
    var context: Any? = null

    /**
     * Builds a role from the kind alone. Kind 8 gets an empty SparseIntArray and the default
     * availability checker, and kind 12 leaves both fields null. Any other kind gets the two maps
     * that notifyFailure reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                val checker = AvailabilityChecker.DEFAULT
                state = SparseIntArray()
                context = checker
            }
            12 -> {
            }
            else -> {
                // WeakHashMap lets an entry vanish once nothing else references its key. The
                // synchronizedMap wrapper locks on itself, which is the same monitor notifyFailure
                // takes while copying, so copies never see a half-finished update.
                state = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                context = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Returns an empty, presized list when the proto carries no type-parameter annotation
     * extension. Otherwise each protobuf annotation is converted by the nested kind-16 binding,
     * with the order kept.
     */
    override fun loadTypeParameterAnnotations(
        proto: ProtoTypeParameter,
        nameResolver: NameResolver
    ): ArrayList<AnnotationDescriptor> {
        val annotations =
            (proto.getExtension((state as SerializerProtocol).typeParameterAnnotation) as List<ProtoAnnotation>?).orEmpty()
        return annotations.mapTo(ArrayList<AnnotationDescriptor>(annotations.size)) {
            (context as BookBinding).deserializeAnnotation(it, nameResolver)
        }
    }

    /**
     * Needs state to be a ModuleDescriptor and context the NotFoundClasses alias, which is what
     * the kind-16 constructor sets. The class is looked up by its id in the module, so an unknown
     * class still yields a descriptor; its arguments are simply not read.
     */
    fun deserializeAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = NameResolverUtils.getClassId(nameResolver, proto.id)
        val annotationClass =
            ClassLookup.findNonGenericClassAcrossDependencies(state as ModuleDescriptor, classId, context as SettingsBinding)
        var arguments = emptyMap<Name, ConstantValue<*>>()
        // Arguments are read only when the proto has some, the class resolved without error, and
        // it is an annotation class. In every other case the descriptor carries an empty argument
        // map.
        if (proto.argumentList.size != 0 && !ErrorUtils.isError(annotationClass) &&
            DescriptorUtils.isAnnotationClass(annotationClass)
        ) {
            // With zero or several constructors there is no single parameter list to match names
            // against, so the arguments stay empty.
            val constructor = annotationClass.constructors.singleOrNull()
            if (constructor != null) {
                val parameterByName = constructor.valueParameters.associateBy { it.name }
                // An argument whose name matches no constructor parameter is dropped. If two
                // arguments share a name, toMap keeps the later one.
                arguments = proto.argumentList.mapNotNull { argument ->
                    val parameter = parameterByName[NameResolverUtils.getName(nameResolver, argument.nameId)]
                        ?: return@mapNotNull null
                    val name = NameResolverUtils.getName(nameResolver, argument.nameId)
                    val expectedType = parameter.type
                    val value = argument.value
                    // The value is built first and checked afterwards. For example, an INT proto
                    // value 5 for a parameter of type Long becomes IntValue(5). Its type Int does
                    // not equal Long, so an ErrorValue naming both types is stored instead.
                    val result = resolveValue(expectedType, value, nameResolver)
                    name to (result.takeIf { doesValueConformToExpectedType(it, expectedType, value) }
                        ?: ErrorValue("Unexpected argument value: actual type " + value.type + " != expected type " + expectedType))
                }.toMap()
            }
        }
        // The descriptor has no source element, because it comes from serialized metadata.
        return AnnotationDescriptor(annotationClass.defaultType, arguments, SourceElements.NO_SOURCE)
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker> {
        return TypeSystemDefaults.supertypes(constructor)
    }

    /**
     * Decides by the proto tag rather than by the built constant. CLASS and ARRAY get special
     * rules, and every other tag needs the constant's type in the module to equal the expected
     * type exactly.
     */
    fun doesValueConformToExpectedType(
        result: ConstantValue<*>,
        expectedType: KotlinType,
        value: ProtoAnnotationValue
    ): Boolean {
        when (value.type) {
            ProtoValueType.CLASS -> {
                // A class literal is accepted when the expected type has no class descriptor, such
                // as a type parameter, or when that class is KClass.
                val classDescriptor = expectedType.constructor.declarationDescriptor as? ClassDescriptor
                return classDescriptor == null ||
                    BuiltInClasses.isKClass(classDescriptor)
            }
            ProtoValueType.ARRAY -> {
                // This holds for values produced by resolveValue, which makes one element per
                // proto element. A different count throws IllegalStateException.
                check(result is ArrayValue && (result.value as List<*>).size == value.arrayElementList.size) {
                    "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
                }
                val elements = result.value as List<ConstantValue<*>>
                // Each element is checked against the array's element type. For example,
                // Array<String> checks elements against String and IntArray against Int, through
                // the module's built-ins.
                val expectedElementType = (state as ModuleDescriptor).builtIns.getArrayElementType(expectedType)
                // An empty array conforms, because all over no indices is true. One bad element
                // rejects the whole array.
                return elements.indices.all { i ->
                    doesValueConformToExpectedType(elements[i], expectedElementType, value.arrayElementList[i])
                }
            }
            else -> return result.getType(state as ModuleDescriptor) == expectedType
        }
    }

    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy {
        return TypeSystemDefaults.substitutionSupertypePolicy(this, type)
    }

    /**
     * Kind 7 role: state is the Resources object and context the package name it was built with.
     * The lookup goes by name under the "string" type.
     */
    fun getString(name: String): String? {
        val packageName = context as String
        val resources = state as android.content.res.Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // Resources.getIdentifier returns 0 when no such resource exists, so a missing name gives
        // null instead of throwing.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    override fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
        return TypeSystemDefaults.identicalArguments(a, b)
    }

    /**
     * Maps a protobuf argument value to a compile-time constant by its type tag. Integral kinds
     * all arrive in the 64-bit intValue and are narrowed, which keeps the low bits. For example,
     * 300 becomes the byte 44, and 200 becomes the byte -56, which UByteValue reads back as 200
     * when the unsigned flag is set.
     */
    fun resolveValue(expectedType: KotlinType, value: ProtoAnnotationValue, nameResolver: NameResolver): ConstantValue<*> {
        val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
        val result: ConstantValue<*> = when (value.type) {
            ProtoValueType.BYTE -> {
                val byteValue = value.intValue.toByte()
                if (isUnsigned) UByteValue(byteValue) else ByteValue(byteValue)
            }
            // The code is narrowed to Int first because Char cannot come straight from the 64-bit
            // field. For example, 65 gives 'A'.
            ProtoValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
            ProtoValueType.SHORT -> {
                val shortValue = value.intValue.toShort()
                if (isUnsigned) UShortValue(shortValue) else ShortValue(shortValue)
            }
            ProtoValueType.INT -> {
                val intValue = value.intValue.toInt()
                if (isUnsigned) UIntValue(intValue) else IntValue(intValue)
            }
            ProtoValueType.LONG -> {
                val longValue = value.intValue
                if (isUnsigned) ULongValue(longValue) else LongValue(longValue)
            }
            ProtoValueType.FLOAT -> FloatValue(value.floatValue)
            ProtoValueType.DOUBLE -> DoubleValue(value.doubleValue)
            // Any non-zero value reads as true, not only 1.
            ProtoValueType.BOOLEAN -> BooleanValue(value.intValue != 0L)
            // stringValue is an index into the name resolver's string table, not the text itself.
            ProtoValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
            // The dimension count is passed on with the class id, so array class literals keep
            // their nesting depth.
            ProtoValueType.CLASS -> KClassValue(
                NameResolverUtils.getClassId(nameResolver, value.classId),
                value.arrayDimensionCount
            )
            ProtoValueType.ENUM -> EnumValue(
                NameResolverUtils.getClassId(nameResolver, value.classId),
                NameResolverUtils.getName(nameResolver, value.enumValueId)
            )
            // Recursion goes through deserializeAnnotation on this instance, so nested annotations
            // need the same kind-16 state and context as the top level.
            ProtoValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))
            // Elements are built with Any as the expected type, so no element-level check happens
            // here. doesValueConformToExpectedType checks them later against the array's real
            // element type; the array itself records expectedType.
            ProtoValueType.ARRAY -> TypedArrayValue(
                value.arrayElementList.map { resolveValue((state as ModuleDescriptor).builtIns.anyType, it, nameResolver) },
                expectedType
            )
            else -> error("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
        }
        return result
    }

    /**
     * True only for a type-parameter type that is not nullable. For example, T qualifies while T?
     * does not.
     */
    override fun KotlinTypeMarker.isNotNullTypeParameter(): Boolean {
        return TypeSystemDefaults.isTypeParameterTypeConstructor(typeConstructor()) &&
            !TypeSystemDefaults.isNullableType(this)
    }

    // Falla los resultados y tareas pendientes; si failAll es falso, solo los marcados como true.
    fun notifyFailure(failAll: Boolean, status: Status) {
        // Both maps are copied under their own locks and then walked outside the locks. A listener
        // fired while a task fails, such as the kind-3 onComplete, may remove entries from the
        // live map without disturbing this loop.
        val pendingResults = synchronized(state as Map<*, *>) {
            HashMap(state as Map<Any?, Boolean>)
        }
        val pendingTasks = synchronized(context as Map<*, *>) {
            HashMap(context as Map<Any?, Boolean>)
        }
        for ((key, value) in pendingResults) {
            // With failAll false, only entries whose flag is true are failed. With failAll true,
            // every pending result is failed whatever its flag.
            if (failAll || value) {
                (key as BasePendingResult<*>).forceFailureUnlessReady(status)
            }
        }
        for ((key, value) in pendingTasks) {
            // Same selection rule as for results. Tasks not selected are skipped and stay pending.
            if (!failAll && !value) {
                continue
            }
            (key as TaskSource<*>).trySetException(ApiException(status))
        }
    }

    override fun isStarProjection(argument: TypeProjection): Boolean {
        return TypeSystemDefaults.isStarProjection(argument)
    }

    /**
     * Enum entry annotations are decoded with the container's name resolver. A proto with no
     * extension gives an empty list.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoEnumEntry): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((state as SerializerProtocol).enumEntryAnnotation) as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Set<KotlinTypeMarker> {
        return TypeSystemDefaults.possibleIntegerTypes(this, type)
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isAnyConstructor(constructor)
    }

    /**
     * Only functions and properties can carry receiver annotations. When the protocol defines no
     * receiver extension, the safe call yields null, which becomes an empty list.
     */
    override fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: CallableKind
    ): List<AnnotationDescriptor> {
        val protocol = state as SerializerProtocol
        val annotations = when (proto) {
            is ProtoFunction -> protocol.functionExtensionReceiverAnnotation?.let { proto.getExtension(it) }
            is ProtoProperty -> when (kind) {
                // Property protos are accepted for the property itself and for its accessors, all
                // read from the same extension. Any other callable kind throws.
                CallableKind.PROPERTY, CallableKind.PROPERTY_GETTER, CallableKind.PROPERTY_SETTER ->
                    protocol.propertyExtensionReceiverAnnotation?.let { proto.getExtension(it) }
                else -> error("Unsupported callable kind with property proto for receiver annotations: $kind")
            }
            else -> error("Unknown message: $proto")
        } as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    /**
     * Strips a definitely-not-null wrapper, so T & Any becomes T. Any other type comes back
     * unchanged.
     */
    override fun SimpleTypeMarker.originalIfDefinitelyNotNull(): SimpleTypeMarker {
        return TypeSystemDefaults.asDefinitelyNotNullType(this)?.let { TypeSystemDefaults.original(it) } ?: this
    }

    override fun capturedTypeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker {
        return TypeSystemDefaults.capturedTypeConstructor(type)
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int {
        return TypeSystemDefaults.argumentsCount(type)
    }

    /**
     * Reads the class-level extension from the class proto and decodes each annotation through the
     * nested binding, keeping order in a presized list.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<AnnotationDescriptor> {
        val annotations =
            (container.classProto.getExtension((state as SerializerProtocol).classAnnotation) as List<ProtoAnnotation>?).orEmpty()
        return annotations.mapTo(ArrayList<AnnotationDescriptor>(annotations.size)) {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    /**
     * A flexible type gives its lower bound, for example String for String!. Any other type must
     * be simple, or the !! throws.
     */
    override fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleType {
        return TypeSystemDefaults.asFlexibleType(this)?.let { TypeSystemDefaults.lowerBound(it) }
            ?: TypeSystemDefaults.asSimpleType(this)!!
    }

    /**
     * Uses the simple type directly, or falls back to the lower bound of a flexible type.
     */
    override fun KotlinTypeMarker.typeConstructor(): TypeConstructor {
        return TypeSystemDefaults.simpleTypeConstructor(TypeSystemDefaults.asSimpleType(this) ?: lowerBoundIfFlexible())
    }

    override fun KotlinTypeMarker.isRawType(): Boolean {
        return this is RawType
    }

    override fun isStubType(type: SimpleTypeMarker): Boolean {
        return TypeSystemDefaults.isStubType(type)
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus {
        return TypeSystemDefaults.captureStatus(type)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterDescriptor, selfConstructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.hasRecursiveBounds(parameter, selfConstructor)
    }

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? {
        return TypeSystemDefaults.asDefinitelyNotNullType(type)
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int {
        return TypeSystemDefaults.parametersCount(constructor)
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor {
        return TypeSystemDefaults.getParameter(constructor, index)
    }

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the value is
     * decoded through the nested binding's resolveValue against the property's declared type,
     * without the conformance check that annotation arguments get.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any? {
        val value = TypeSystemDefaults.getExtensionOrNull(proto, (state as SerializerProtocol).compileTimeValue)
            as ProtoAnnotationValue? ?: return null
        return (context as BookBinding).resolveValue(expectedType, value, container.nameResolver as NameResolver)
    }

    /**
     * True only when the type is simple and wraps a definitely-not-null type.
     */
    override fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean {
        return TypeSystemDefaults.asSimpleType(this)?.let { TypeSystemDefaults.asDefinitelyNotNullType(it) } != null
    }

    override fun inspectSimpleType(type: SimpleTypeMarker) {
        TypeSystemDefaults.inspectSimpleType(type)
    }

    /**
     * Intentionally records nothing.
     */
    override fun recordTypeConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {}

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isIntersection(constructor)
    }

    /**
     * Provider role: combines the application context from the context module with the object from
     * the inner provider. A null context is reported with the dependency-injection style message
     * before the second provider is called.
     */
    override fun get(): Any {
        val appContext = (state as ContextProvider).contextModule.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        val dependency = (context as Provider<*>).get()
        return ContextDependency(appContext, dependency as DependencyConfig)
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return TypeSystemDefaults.withNullability(type, nullable)
    }

    override fun original(type: DefinitelyNotNullType): SimpleType? {
        return TypeSystemDefaults.original(type)
    }

    /**
     * Always null for this loader: annotation default values are never loaded.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any? {
        return null
    }

    /**
     * The result is discarded; only the call is made.
     */
    override fun KotlinTypeMarker.checkFlexibleType() {
        TypeSystemDefaults.asFlexibleType(this)
    }

    /**
     * Value parameter annotations are read from the parameter proto alone, with the same
     * empty-list rule as the other loaders.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ProtoValueParameter
    ): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((state as SerializerProtocol).parameterAnnotation) as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    override fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor {
        return TypeSystemDefaults.simpleTypeConstructor(type)
    }

    override fun isTypeParameterTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isTypeParameterTypeConstructor(constructor)
    }

    override fun unwrap(type: KotlinTypeMarker): UnwrappedType {
        return TypeSystemDefaults.unwrap(type)
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isNothingConstructor(constructor)
    }

    override fun asNonNullSimpleType(type: SimpleTypeMarker): SimpleType {
        return TypeSystemDefaults.asNonNullSimpleType(type)
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return TypeSystemDefaults.asFlexibleType(type)
    }

    // Kind 13 (MainActivity's binding) keeps the bottom navigation in context.
    val child: Any? get() = context
    /**
     * Works only when context holds a BottomNavigationView; otherwise the cast throws.
     */
    val navView: BottomNavigationView get() = context as BottomNavigationView

    /**
     * Every kind expects state to be a ConstraintLayout, so the root view is that layout.
     */
    override fun getRoot(): View {
        when (kind) {
            13 -> return state as ConstraintLayout
            else -> return state as ConstraintLayout
        }
    }

    /**
     * Mirror of lowerBoundIfFlexible. For example, String! gives String?, and a non-flexible,
     * non-simple type fails at the !!.
     */
    override fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleType {
        return TypeSystemDefaults.asFlexibleType(this)?.let { TypeSystemDefaults.upperBound(it) }
            ?: TypeSystemDefaults.asSimpleType(this)!!
    }

    /**
     * Out-of-range indices give null instead of throwing. For example, with two arguments, index 2
     * or -1 returns null.
     */
    override fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeProjection? {
        if (index >= 0 && index < TypeSystemDefaults.argumentsCount(this)) {
            return TypeSystemDefaults.getArgument(this, index)
        }
        return null
    }

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker {
        return TypeSystemDefaults.asArgumentList(type)
    }

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean {
        return TypeSystemDefaults.isMarkedNullable(type)
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean {
        return TypeSystemDefaults.isProjectionNotNull(type)
    }

    /**
     * Checks three rules in order and stops at the first match: built-in equality, the equality
     * axioms in context, then the optional constructor map in state. Markers that are not
     * TypeConstructor fail require with IllegalArgumentException.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (TypeSystemDefaults.areEqualTypeConstructors(c1, c2)) {
            return true
        }
        if ((context as EqualityAxioms).areEqual(c1, c2)) {
            return true
        }
        val matchingTypeConstructors = state as Map<TypeConstructor, TypeConstructor>?
        if (matchingTypeConstructors != null) {
            val image1 = matchingTypeConstructors[c1]
            val image2 = matchingTypeConstructors[c2]
            // The map counts in either direction. For example, with {A→B}, both (A, B) and (B, A)
            // match, the first through image1 and the second through image2. A null map skips this
            // step.
            if (image1 != null && image1 == c2 || image2 != null && image2 == c1) {
                return true
            }
        }
        return false
    }

    /**
     * A simple type serves as its own argument list. Any other marker kind throws with its class
     * named.
     */
    override fun TypeArgumentListMarker.getArgumentAt(index: Int): TypeProjection {
        return when (this) {
            is SimpleTypeMarker -> TypeSystemDefaults.getArgument(this, index)
            is ArgumentList -> this.get(index) as TypeProjection
            else -> error("unknown type argument list type: " + this + ", " + this::class)
        }
    }

    /**
     * Size follows the same two cases as getArgumentAt.
     */
    override fun TypeArgumentListMarker.argumentListSize(): Int {
        return when (this) {
            is SimpleTypeMarker -> TypeSystemDefaults.argumentsCount(this)
            is ArgumentList -> this.size
            else -> error("unknown type argument list type: " + this + ", " + this::class)
        }
    }

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? {
        return TypeSystemDefaults.asSimpleType(type)
    }

    /**
     * Picks the extension by proto kind: constructor, function, or one of the three property
     * kinds. Other combinations throw, and an absent extension gives an empty list.
     */
    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: CallableKind
    ): List<AnnotationDescriptor> {
        val protocol = state as SerializerProtocol
        val annotations = when (proto) {
            is ProtoConstructor -> proto.getExtension(protocol.constructorAnnotation)
            is ProtoFunction -> proto.getExtension(protocol.functionAnnotation)
            is ProtoProperty -> when (kind) {
                CallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation)
                CallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation)
                CallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> error("Unsupported callable kind with property proto")
            }
            else -> error("Unknown message: $proto")
        } as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeSystemDefaults.makeDefinitelyNotNullOrNotNull(this, type)
    }

    override fun getType(argument: TypeProjection): UnwrappedType {
        return TypeSystemDefaults.getType(argument)
    }

    override fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection {
        return TypeSystemDefaults.getArgument(type, index)
    }

    /**
     * Task continuation: returns the incoming task itself unless it succeeded with a Bundle
     * holding the "google.messenger" key. In that case the Bundle in context is sent through the
     * RPC in state, and the chained task is returned instead.
     */
    override fun then(task: Task<Any?>): Any {
        val rpc = state as MessengerRpc
        var result: Any = task
        if (task.isSuccessful()) {
            val bundle = task.getResult() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = rpc.send(context as Bundle).continueWith(RpcExecutor.INSTANCE, RpcContinuation.INSTANCE)
            }
        }
        return result
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
        return TypeSystemDefaults.asCapturedType(this, type)
    }

    override fun getVariance(argument: TypeProjection): TypeVariance {
        return TypeSystemDefaults.getVariance(argument)
    }

    override fun projection(constructor: CapturedTypeConstructor): TypeProjection {
        return TypeSystemDefaults.projection(constructor)
    }

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType {
        return TypeSystemDefaults.createFlexibleType(this, lowerBound, upperBound)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isClassTypeConstructor(constructor)
    }

    /**
     * Converts the descriptor's variance into the type-system enum through Variances.
     */
    override fun TypeParameterDescriptor.getParameterVariance(): TypeVariance {
        val variance: Variance = this.variance
        return Variances.toTypeVariance(variance)
    }

    override fun asDynamicType(type: KotlinTypeMarker): DynamicType? {
        return TypeSystemDefaults.asDynamicType(type)
    }

    /**
     * The backing-field extension may be absent from the protocol. In that case no lookup happens
     * and the result is empty.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<AnnotationDescriptor> {
        val extension = (state as SerializerProtocol).propertyBackingFieldAnnotation
        val annotations = (if (extension != null) proto.getExtension(extension) else null) as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        return TypeSystemDefaults.lowerType(type)
    }

    /**
     * Kind 3 removes its task source from the map held in the outer binding's context, which is
     * the task map notifyFailure reads, so a completed task is not failed later. Other kinds
     * remove the source from the registry's listener list under the registry lock.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> {
                ((context as BookBinding).context as MutableMap<Any?, Any?>).remove(state as TaskSource<*>)
            }
            else -> {
                val registry = state as ListenerRegistry
                val source = context as TaskSource<*>
                synchronized(registry.lock) {
                    registry.listeners.remove(source)
                }
            }
        }
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isDenotable(constructor)
    }

    /**
     * True when the type is simple and the captured-type check finds it captured.
     */
    override fun SimpleTypeMarker.isCapturedType(): Boolean {
        return TypeSystemDefaults.asSimpleType(this)?.let { TypeSystemDefaults.asCapturedType(this@BookBinding, it) } != null
    }

    /**
     * Kind 6 renders the wrapped object's simple class name followed by the pairs recorded by add.
     * For example, an object of class Foo with add(1, "a") and add(2, "b") prints "Foo{a=1, b=2}".
     * Other kinds use the default toString.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val builder = StringBuilder(100)
                builder.append(context!!.javaClass.simpleName)
                builder.append('{')
                val entries = state as ArrayList<String>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i])
                    // The separator goes only between entries, so a single entry prints "Foo{a=1}"
                    // and none prints "Foo{}".
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    override fun SimpleTypeMarker.isIntersectionType(): Boolean {
        return TypeSystemDefaults.isIntersection(TypeSystemDefaults.simpleTypeConstructor(this))
    }

    override fun SimpleTypeMarker.isAnyType(): Boolean {
        return TypeSystemDefaults.isAnyConstructor(TypeSystemDefaults.simpleTypeConstructor(this))
    }

    /**
     * An empty list throws, and a single type is returned as is. Otherwise any error type makes
     * the whole result an error type. If no type is flexible, the lower bounds are intersected
     * directly; if any is, the result is flexible, between the intersection of lower bounds and
     * the intersection of upper bounds.
     */
    override fun intersectTypes(types: ArrayList<UnwrappedType>): UnwrappedType {
        when (types.size) {
            0 -> error("Expected some types")
            1 -> return types.single()
        }
        var hasErrorType = false
        var hasFlexibleTypes = false
        val lowerBounds = types.map { type ->
            hasErrorType = hasErrorType || TypeUtils.isError(type)
            when (type) {
                is SimpleType -> type
                is FlexibleType -> {
                    hasFlexibleTypes = true
                    type.lowerBound
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (hasErrorType) {
            return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        if (!hasFlexibleTypes) {
            return TypeIntersector.intersectTypes(lowerBounds)
        }
        // A simple type is its own upper bound. For example, [String!, CharSequence] gives upper
        // bounds [String?, CharSequence].
        val upperBounds = types.map { TypeUtils.upperIfFlexible(it) }
        return TypeFactory.flexibleType(TypeIntersector.intersectTypes(lowerBounds), TypeIntersector.intersectTypes(upperBounds))
    }

    override fun lowerBound(type: FlexibleType): SimpleType? {
        return TypeSystemDefaults.lowerBound(type)
    }

    /**
     * Same shape as the backing-field loader, using the delegate-field extension instead.
     */
    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<AnnotationDescriptor> {
        val extension = (state as SerializerProtocol).propertyDelegatedFieldAnnotation
        val annotations = (if (extension != null) proto.getExtension(extension) else null) as List<ProtoAnnotation>?
        return annotations.orEmpty().map {
            (context as BookBinding).deserializeAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemDefaults.isCommonFinalClassConstructor(constructor)
    }

    /**
     * Type annotations are read from the type proto with the caller's name resolver and kept in
     * order in a presized list.
     */
    override fun loadTypeAnnotations(proto: ProtoType, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        val annotations =
            (proto.getExtension((state as SerializerProtocol).typeAnnotation) as List<ProtoAnnotation>?).orEmpty()
        return annotations.mapTo(ArrayList<AnnotationDescriptor>(annotations.size)) {
            (context as BookBinding).deserializeAnnotation(it, nameResolver)
        }
    }

    override fun validateSimpleType(type: SimpleTypeMarker) {
        TypeSystemDefaults.validateSimpleType(type)
    }

    /**
     * True when the two bounds differ in nullability. For example, String! has bounds String and
     * String?, so it returns true, while a plain String has equal bounds and returns false.
     */
    override fun UnwrappedType.hasFlexibleNullability(): Boolean {
        return TypeSystemDefaults.isMarkedNullable(lowerBoundIfFlexible()) !=
            TypeSystemDefaults.isMarkedNullable(upperBoundIfFlexible())
    }

    override fun CapturedTypeMarker.isOldCapturedType(): Boolean {
        return this is CapturedType
    }

    override fun upperBound(type: FlexibleType): SimpleType? {
        return TypeSystemDefaults.upperBound(type)
    }

    /**
     * Kind 6 helper that records one pair for toString, formatting it as "name=value" at the time
     * of the call.
     */
    fun add(value: Any?, name: String) {
        (state as ArrayList<String>).add("$name=$value")
    }

    /**
     * Generic constructor that stores both slots as given, for roles with no dedicated
     * constructor.
     */
    constructor(kind: Int, state: Any?, context: Any?) {
        this.kind = kind
        this.state = state
        this.context = context
    }

    // Misma asignación que el constructor anterior pero con los argumentos en orden inverso.
    constructor(kind: Int, context: Any?, swapped: Boolean, state: Any?) {
        this.kind = kind
        this.context = context
        this.state = state
    }

    /**
     * Kind 16: the module and the not-found-classes pair that deserializeAnnotation, resolveValue
     * and doesValueConformToExpectedType read.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: SettingsBinding) {
        kind = 16
        state = module
        context = notFoundClasses
    }

    /**
     * Kind 15: the protocol goes in state and a fresh kind-16 binding over the same module goes in
     * context. Every load* method needs exactly this pairing.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: SettingsBinding, protocol: SerializerProtocol) {
        kind = 15
        state = protocol
        context = BookBinding(module, notFoundClasses)
    }

    /**
     * Kind 7: checkNotNull rejects a null context first. The package name is taken from a fixed
     * resource id, and getString looks names up in that package.
     */
    constructor(context: Context) {
        kind = 7
        Preconditions.checkNotNull(context)
        val resources = context.resources
        state = resources
        this.context = resources.getResourcePackageName(2131886147)
    }

    /**
     * Kind 6: the object whose class name prefixes toString, plus an empty list that add fills.
     */
    constructor(value: Any?) {
        kind = 6
        Preconditions.checkNotNull(value)
        context = value
        state = ArrayList<String>()
    }

    /**
     * Kind 2: the label goes in context and the resolver in state.
     */
    constructor(label: String, resolver: NameResolverUtils, options: RunnerOptions) {
        kind = 2
        context = label
        state = resolver
    }

    /**
     * Kind 9: the constructor map, which may be null, and the equality axioms used by
     * areEqualTypeConstructors.
     */
    constructor(
        matchingTypeConstructors: HashMap<TypeConstructor, TypeConstructor>?,
        equalityAxioms: EqualityAxioms,
        kotlinTypeRefiner: TypeRefiner
    ) {
        kind = 9
        state = matchingTypeConstructors
        context = equalityAxioms
    }

    /**
     * Kind 1: the chain step goes in state and the container in context.
     */
    constructor(step: ChainStep, chainTask: ProtoContainer) {
        kind = 1
        state = step
        context = chainTask
    }
}
