/*
 * Creates a KotlinType from a protobuf type, a name string and two SimpleType arguments.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface Factory {
    KotlinType create(ProtoBuf.Type proto, String name, SimpleType first, SimpleType second);
}
