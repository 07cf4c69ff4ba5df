/*
 * Static wrappers over the platform CookieManager and, for the older sync calls,
 * CookieSyncManager; network responses are written in through setCookies and read back by URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookie store that the web views and the network client share: the WebView CookieManager.
 * createInstance must run once (from the application) before startSync and stopSync.
 */
@SuppressWarnings("deprecation")
public final class CookieStore {

    private CookieStore() {
    }

    public static void createInstance(Context context) {
        CookieSyncManager.createInstance(context);
    }

    public static void startSync() {
        // CookieSyncManager.getInstance throws IllegalStateException if createInstance has not run
        // yet.
        CookieSyncManager.getInstance().startSync();
    }

    public static void stopSync() {
        CookieSyncManager.getInstance().stopSync();
    }

    /** Writes the cookies held in memory to storage. */
    public static void sync() {
        // flush blocks until the in-memory cookies are persisted.
        CookieManager.getInstance().flush();
    }

    public static void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    /** Stores the cookies of a network response under its URL. */
    public static void setCookies(HttpUrl httpUrl, List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            // Each cookie's toString gives its Set-Cookie form with domain, path and expiry, so
            // those attributes reach the web view; every cookie is stored under the full request
            // URL.
            cookieManager.setCookie(httpUrl.toString(), cookie.toString());
        }
    }

    /** The "name=value; ..." cookie string for the URL or host, or "" when there is none. */
    public static String getCookies(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        // The platform returns null when nothing matches; the empty string spares callers a null
        // check.
        return TextUtils.isEmpty(cookies) ? "" : cookies;
    }

    /** The value of the named cookie for the URL, or "" when it is absent. */
    public static String getCookie(String url, String name) {
        return CookieUtil.getCookie(url, name);
    }
}
