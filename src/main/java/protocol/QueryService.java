package protocol;

import containers.DeclarationContainer;

import decoding.NameTable;

import messages.ProtoMessage;

import proto.EnumEntryProto;
import proto.PropertyProto;
import proto.TypeParameterProto;
import proto.TypeProto;
import proto.ValueParameterProto;

import java.util.ArrayList;
import java.util.List;

public interface QueryService {
    /**
     * Each lookup takes the declaration container it works within; the meaning of kind and index
     * is fixed by implementations.
     */
    List listByPeriod(DeclarationContainer container, ProtoMessage proto, int kind, int index, ValueParameterProto parameter);

    List listByRange(DeclarationContainer container, ProtoMessage proto, int kind);

    /**
     * The entry and item lookups return ArrayList rather than List, so callers may rely on random
     * access and mutation.
     */
    ArrayList listEntries(ClassContainer container);

    List listFiltered(DeclarationContainer container, ProtoMessage proto, int kind);

    List listForIds(DeclarationContainer container, PropertyProto property);

    List listAll(DeclarationContainer container, PropertyProto property);

    List listGroups(DeclarationContainer container, EnumEntryProto entry);

    /**
     * Both name-table lookups need the NameTable to resolve names stored as indexes in the proto.
     */
    ArrayList listItems(TypeParameterProto parameter, NameTable nameTable);

    ArrayList listSummaries(TypeProto type, NameTable nameTable);
}
