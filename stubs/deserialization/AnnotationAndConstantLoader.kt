// Stand-in for Kotlin reflection's annotation and constant loader: the loading operations BookBinding implements.
package deserialization

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl as AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind as CallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class as ClassContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as ProtoEnumEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoProperty
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as ProtoType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as ProtoTypeParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ProtoValueParameter
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Unlike the library's AnnotationAndConstantLoader, which is generic in its annotation and
 * constant types and whose loaders return List, this stub fixes annotations to
 * AnnotationDescriptorImpl and constants to Any?, and three loaders promise an ArrayList.
 */
interface AnnotationAndConstantLoader {
    fun loadTypeParameterAnnotations(proto: ProtoTypeParameter, nameResolver: NameResolver): ArrayList<AnnotationDescriptor>
    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoEnumEntry): List<AnnotationDescriptor>
    fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: CallableKind): List<AnnotationDescriptor>
    fun loadClassAnnotations(container: ClassContainer): ArrayList<AnnotationDescriptor>
    fun loadPropertyConstant(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any?
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoProperty, expectedType: KotlinType): Any?
    fun loadValueParameterAnnotations(container: ProtoContainer, callableProto: MessageLite, kind: CallableKind, parameterIndex: Int, proto: ProtoValueParameter): List<AnnotationDescriptor>
    fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: CallableKind): List<AnnotationDescriptor>
    fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<AnnotationDescriptor>
    fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoProperty): List<AnnotationDescriptor>
    fun loadTypeAnnotations(proto: ProtoType, nameResolver: NameResolver): ArrayList<AnnotationDescriptor>
}
