package unnamed;

/**
 * Process-wide flags about the app's state that the launch, deep-link, widget and permission code
 * read and set: whether MainActivity is running, whether the first web call for the Adobe tracker
 * is still to come, whether the app went to the background, and whether a permission dialog is up.
 */
public final class AdobeFlags {
    public static boolean sIsAppRunning;
    public static boolean sIsFirstAdobeWebCall;
    public static boolean wasInBackground;
    public static boolean sIsShowingPermissionDialog;

    private AdobeFlags() {
    }
}
