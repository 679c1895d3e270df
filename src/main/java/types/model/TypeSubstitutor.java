package types.model;

/**
 * A substitution that looks up type arguments by the type's constructor.
 */
public abstract class TypeSubstitutor extends TypeSubstitution {

    public static final SubstitutorDefault DEFAULT = new SubstitutorDefault();

    /**
     * Returns the substitution for the constructor of the given [type]
     */
    @Override
    public final TypeArgument get(TypeBase type) {
        // The lookup uses only the constructor, so types that share a constructor get the same
        // argument.
        return getSubstitution(type.getConstructor());
    }

    /**
     * Returns the type argument substituted for the given [TypeConstructor] key
     */
    public abstract TypeArgument getSubstitution(TypeConstructor key);
}
