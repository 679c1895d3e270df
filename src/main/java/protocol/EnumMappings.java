/*
 * Builds, once at class load, lookup tables from enum ordinals to the case numbers used by switch
 * statements elsewhere. Each table has one slot per enum value: slot n holds the case number for
 * the value with ordinal n, and slots left at 0 match no case. Each write has its own try, so a
 * NoSuchFieldError skips only that one entry. Only the member-kind and modality tables are
 * published in fields.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Maps enum ordinals to switch case numbers
public abstract class EnumMappings {

    /**
     * Indexed by ProtoBuf.MemberKind ordinal: ordinals 0 to 3 map to cases 1 to 4 in order.
     */
    public static final int[] $SwitchMap$proto$MemberKindProto;
    /**
     * Despite its name, this holds the Modality table, and it is assigned only after the class
     * kind table is built.
     */
    public static final int[] $SwitchMap$declarations$ModalityKind;

    static {
        // Every index written must be below the enum's value count. Otherwise class initialization
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not cover.
        int[] memberKinds = new int[ProtoBuf.MemberKind.values().length];
        try {
            memberKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$proto$MemberKindProto = memberKinds;
        // Modality order is not kept: ordinal 0 → 1, 2 → 2, 3 → 3 and 1 → 4, so switch case 4
        // handles the Modality whose ordinal is 1.
        int[] modalityKinds = new int[Modality.values().length];
        try {
            modalityKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityKinds[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityKinds[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Visibility is filled but not kept in a field. Its ordinals 0, 1, 4, 2, 3 and 5 map to
        // cases 1 to 6 in that order.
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
        // Class kinds map in order, ordinal n to case n + 1, for ordinals 0 to 6, so the enum
        // needs at least seven values.
        int[] classKinds = new int[ProtoBuf.Class.Kind.values().length];
        try {
            classKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            classKinds[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$declarations$ModalityKind = modalityKinds;
        // The class kind, declaration, variance, projection and last tables stay local and are
        // never stored in a field.
        int[] declarationKinds = new int[ClassKind.values().length];
        // ClassKind ordinals 0 to 5 map to cases 1 to 6, so ClassKind needs at least six values.
        try {
            declarationKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            declarationKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Type parameter variance and type argument projection below also map ordinal n to case n
        // + 1.
        int[] typeParameterVariances = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            typeParameterVariances[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVariances[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeParameterVariances[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] projections = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projections[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projections[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projections[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projections[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] varianceKinds = new int[Variance.values().length];
        try {
            // Variance is rotated: ordinal 1 → 1, 2 → 2 and 0 → 3, so case 3 handles the first
            // Variance value.
            varianceKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
