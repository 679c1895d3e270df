package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/** Reference to [MemberDeserializer.loadFunction]. */
val loadFunctionReference: (MemberDeserializer, ProtoBuf.Function) -> SimpleFunctionDescriptor =
    MemberDeserializer::loadFunction
