/*
 * An IOException subclass built from either a message or a cause, with nothing added.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(String message) {
        super(message);
    }

    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
