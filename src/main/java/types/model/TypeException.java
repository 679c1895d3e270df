package types.model;

/**
 * A checked exception carrying a message
 */
public final class TypeException extends Exception {

    /**
     * This is a checked exception, so callers must catch or declare it.
     */
    public TypeException(String message) {
        super(message);
    }
}
