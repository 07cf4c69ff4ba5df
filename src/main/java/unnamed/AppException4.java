/*
 * Exception type whose three constructors pass a message, a cause, or both straight through to
 * BaseException.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AppException4 extends BaseException {

    public AppException4(String detailMessage) {
        super(detailMessage);
    }

    public AppException4(@Nullable Throwable cause) {
        super(cause);
    }

    public AppException4(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
