/*
 * Unchecked exception with a message and an optional cause, so callers need not declare it.
 */
package unnamed;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
