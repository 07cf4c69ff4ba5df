/*
 * Unchecked, non-subclassable exception offering only a no-message constructor and a message
 * constructor.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

  public AppRuntimeException() {
    super();
  }

  public AppRuntimeException(String message) {
    super(message);
  }
}
