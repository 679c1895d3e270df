/*
 * Checked, final exception whose four constructors hand any message and cause straight to
 * Exception unchanged.
 */
package app.errors;

public final class AppException extends Exception {
  public AppException() {
    super();
  }
  public AppException(String message) {
    super(message);
  }
  public AppException(String message, Throwable cause) {
    super(message, cause);
  }
  public AppException(Throwable cause) {
    super(cause);
  }
}
