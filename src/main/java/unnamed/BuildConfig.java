package unnamed;

/**
 * Build constants of the app. DEBUG, SEVER_MODE and IMAGE_HISTORY are not final: SsgApplication
 * turns them on or off at start from the build type and the stored debug settings.
 * SEVER_MODE picks the server set: 0 production (the value of this build), 1 stg, 2 qa,
 * 3 qaonly, 4 dev.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static boolean DEBUG = false;
    public static int SEVER_MODE = 0;
    public static boolean IMAGE_HISTORY = false;
    public static final boolean UI_TEST = false;
}
