/*
 * Builds, at class load, a table mapping annotation argument value type ordinals to switch case
 * numbers, kept in one public field.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

// Maps enum ordinals to switch case numbers
public abstract class SwitchMapHolder {

    /**
     * Ordinal n maps to case n + 1 for ordinals 0 to 12; for example, ordinal 4 gives case 5.
     */
    public static final int[] $SwitchMap$proto$ArgumentValueType;

    static {
        // The enum must have at least 13 values, or the last writes throw
        // ArrayIndexOutOfBoundsException. Any ordinal above 12 stays 0 and matches no case.
        int[] valueTypes = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        try {
            valueTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$proto$ArgumentValueType = valueTypes;
    }
}
