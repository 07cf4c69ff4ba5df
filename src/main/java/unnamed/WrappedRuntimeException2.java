package unnamed;

import androidx.annotation.NonNull;

/**
 * [공통] Exception 을 RuntimeException 으로 wrapping 하여 사용하는 Exception
 */
public class WrappedRuntimeException2 extends RuntimeException {
    /**
     * Keeps the given throwable as the cause, so the original stack trace survives the wrapping.
     */
    public WrappedRuntimeException2(@NonNull final Throwable e) {
        super(e);
    }
}
