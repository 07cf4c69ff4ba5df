/*
 * Constants only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Log tags shared by screens that write debug logs through AppLogger.
 */
public final class LogTags {
    public static final String LOG = "LOG";

    private LogTags() {
    }
}
