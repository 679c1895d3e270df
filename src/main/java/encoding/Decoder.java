package encoding;

import schema.ValueDescriptor;
import serializers.Deserializer;

public interface Decoder {

    /**
     * Structured values are read through the returned StructureDecoder rather than this decoder.
     */
    StructureDecoder beginStructure(ValueDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(ValueDescriptor descriptor);

    float decodeFloat();

    Decoder decodeInline(ValueDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    /**
     * Call before decodeNull or reading a value, to learn whether a value is present.
     */
    boolean decodeNotNullMark();

    Void decodeNull();

    Object decodeSerializableValue(Deserializer deserializer);

    short decodeShort();

    String decodeString();
}
