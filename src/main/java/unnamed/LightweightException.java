package unnamed;

/**
 * 스택 트레이스를 쌓지 않는 경량 Exception.
 */
public class LightweightException extends Exception {

    public LightweightException(final String errMsg) {
        super(errMsg);
    }

    /**
     * Skipping the stack walk makes construction cheap; thrown instances carry no stack trace.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        // ignore filling stack trace
        return this;
    }

}
