package unnamed;

import java.io.IOException;

/**
 * IOException subtype that can only be built with a message string.
 */
public final class InvalidDataException extends IOException {
    public InvalidDataException(String str) {
        super(str);
    }
}
