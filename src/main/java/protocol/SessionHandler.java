/*
 * Adds to QueryService two calls that take a container, a protobuf property and its KotlinType,
 * each returning an untyped Object.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface SessionHandler extends QueryService {
    Object handleReply(ProtoContainer container, ProtoBuf.Property property, KotlinType type);

    Object handleRequest(ProtoContainer container, ProtoBuf.Property property, KotlinType type);
}
