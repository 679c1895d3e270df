/*
 * Contract for listing items tied to Kotlin metadata protobuf declarations: value parameters,
 * properties, enum entries, classes, type parameters and types. Seven of the nine methods take a
 * ProtoContainer. The type-parameter and type methods take a NameResolver instead. Results are raw
 * List or ArrayList with no stated element type.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import java.util.ArrayList;
import java.util.List;

public interface QueryService {
    List listByPeriod(ProtoContainer container, MessageLite proto, int kind, int index, ProtoBuf.ValueParameter parameter);

    List listByRange(ProtoContainer container, MessageLite proto, int kind);

    ArrayList listEntries(ProtoContainer.Class container);

    List listFiltered(ProtoContainer container, MessageLite proto, int kind);

    List listForIds(ProtoContainer container, ProtoBuf.Property property);

    List listAll(ProtoContainer container, ProtoBuf.Property property);

    List listGroups(ProtoContainer container, ProtoBuf.EnumEntry entry);

    ArrayList listItems(ProtoBuf.TypeParameter parameter, NameResolver nameTable);

    ArrayList listSummaries(ProtoBuf.Type type, NameResolver nameTable);
}
