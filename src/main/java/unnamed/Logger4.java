/*
 * Both logging methods accept a tag and a message and discard them.
 */
package unnamed;

public final class Logger4 {

    public static void logWarn(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }
}
