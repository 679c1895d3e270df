/*
 * Builds, at class load, ordinal-to-case tables for protobuf modality and visibility and stores
 * both in fields. It also fills a local table sized by IntEnums.values(4) that no field keeps.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import util.IntEnums;

// Maps enum ordinals to switch case numbers
public abstract class ExtraEnumMappings {

    /**
     * ProtoBuf.Modality ordinals 0 to 3 map to cases 1 to 4 in order.
     */
    public static final int[] $SwitchMap$proto$ModalityProto;
    /**
     * Uses the same visibility order as EnumMappings: ordinals 0, 1, 4, 2, 3 and 5 give cases 1 to
     * 6, so ordinal 4 is case 3.
     */
    public static final int[] $SwitchMap$proto$VisibilityProto;

    static {
        int[] modalities = new int[ProtoBuf.Modality.values().length];
        try {
            modalities[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalities[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalities[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalities[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$proto$ModalityProto = modalities;
        // The length comes from IntEnums.values(4) and must be at least four for the writes below.
        int[] kinds = new int[IntEnums.values(4).length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] visibilities = new int[ProtoBuf.Visibility.values().length];
        try {
            visibilities[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$proto$VisibilityProto = visibilities;
    }
}
