/*
 * Substitution with no entries: get returns null for every key, and toString labels it empty.
 */
package types.model;

/**
 * A substitution that substitutes nothing
 */
public final class EmptySubstitution extends TypeSubstitution {

    @Override
    public final TypeArgument get(TypeBase key) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
