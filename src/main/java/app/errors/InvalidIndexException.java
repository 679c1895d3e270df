package app.errors;

/**
 * Thrown when a branch index matches no case.
 */
public final class InvalidIndexException extends RuntimeException {
  /**
   * The message carries the rejected index, as in "No branch for index 7".
   */
  public InvalidIndexException(int index) {
    super("No branch for index " + index);
  }
}
