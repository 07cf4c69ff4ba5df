/*
 * Two process-wide switches held as public mutable statics; the defaults apply until they are set
 * at start.
 */
package unnamed;

/**
 * Switches of the API log: DEBUG logs requests, CAPTURE keeps them for the admin API history.
 * SsgApplication sets them at start from the build type and the admin settings.
 */
public final class ApiLogger {
    public static boolean DEBUG = true;
    public static boolean CAPTURE = false;

    private ApiLogger() {
    }
}
