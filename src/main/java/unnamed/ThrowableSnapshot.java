/*
 * Copies a throwable's localized message, class name and trimmed stack trace, recursively
 * snapshotting each cause in turn until getCause returns null.
 */
package unnamed;

public class ThrowableSnapshot {
    public final String localizedMessage;
    public final String className;
    public final StackTraceElement[] stacktrace;
    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(Throwable throwable, StackTraceTrimmer trimmer) {
        this.localizedMessage = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        // Trimming is left to the given trimmer, which is passed down to every cause.
        this.stacktrace = trimmer.getTrimmedStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause != null ? new ThrowableSnapshot(cause, trimmer) : null;
    }
}
