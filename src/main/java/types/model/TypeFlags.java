package types.model;

/**
 * A holder for a single boolean flag
 */
public final class TypeFlags {

    /**
     * Defaults to false until it is set.
     */
    public boolean changed;
}
