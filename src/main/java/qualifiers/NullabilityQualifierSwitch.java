package qualifiers;

public abstract class NullabilityQualifierSwitch {

    /**
     * Switch labels indexed by NullabilityQualifier ordinal
     * (NULLABLE maps to 1, NOT_NULL to 2).
     */
    public static final int[] $SwitchMap$qualifiers$NullabilityQualifier;

    static {
        // Sized by the enum, so the label table covers every constant; entries left at zero fall
        // to the default case.
        int[] caseLabels = new int[NullabilityQualifier.values().length];
        try {
            // A NoSuchFieldError is ignored, leaving that slot zero.
            caseLabels[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qualifiers$NullabilityQualifier = caseLabels;
    }
}
