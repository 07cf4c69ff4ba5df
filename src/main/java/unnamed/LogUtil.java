package unnamed;

/**
 * App logging related additional features
 *
 */
public final class LogUtil {
    // The message is formatted but not written anywhere.
    public static void logFormat(String pattern, Object... params) {
        // The formatted result is discarded, but a pattern that does not match params still
        // throws.
        String.format(pattern, params);
    }

    // Intentionally does nothing.
    public static void logException(String message, Throwable t) {
    }
}
