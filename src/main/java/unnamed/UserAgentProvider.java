/*
 * An eagerly created singleton without state, whose only method joins the login prefix, three
 * values from AppPreferences and the device's model and OS release into one string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The app's own user agent: "prefix/appNo/scheme/versionName (model;Android OS release)", the same
 * value UserAgentInterceptor puts on API requests. MandatoryParamInterceptor sends it as the
 * User-Agent header and WebViewHelper appends it to the web view's agent. Built on every call, so
 * a new login prefix or stored app info applies at once.
 */
public final class UserAgentProvider {
    private static final UserAgentProvider INSTANCE = new UserAgentProvider();

    private UserAgentProvider() {
    }

    public static UserAgentProvider getInstance() {
        return INSTANCE;
    }

    /** The context is not needed for the value; callers pass the application context. */
    public String getUserAgent(Context context) {
        // E.g. prefix P, app number 1, scheme s, version V, model M and release R give P/1/s/V
        // (M;Android OS R).
        return LoginManager.INSTANCE.getUserAgentPrefix() + "/" + AppPreferences.INSTANCE.getAppNo() + "/"
                + AppPreferences.INSTANCE.getScheme() + "/" + AppPreferences.INSTANCE.getVersionName()
                + " (" + Build.MODEL + ";Android OS " + Build.VERSION.RELEASE + ")";
    }
}
