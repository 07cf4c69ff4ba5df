/*
 * Keeps one boolean flag in shared preferences under a single key. A read defaults to false when
 * the key is unset, and a write uses apply, so it is saved asynchronously.
 */
package unnamed

/**
 * Switch for Chrome web view debugging (chrome://inspect), set from the admin screen and read when
 * a web view is configured in a debug build. Stored in the app preferences.
 */
object WebViewDebugConfig {
    private const val KEY_WEB_CONTENTS_DEBUG = "webview_chrome_debug"

    @JvmStatic
    fun isDebuggable(): Boolean {
        return AppPreferences2.getSharedPrefs().getBoolean(KEY_WEB_CONTENTS_DEBUG, false)
    }

    @JvmStatic
    fun setDebuggable(debuggable: Boolean) {
        AppPreferences2.getSharedPrefs().edit().putBoolean(KEY_WEB_CONTENTS_DEBUG, debuggable).apply()
    }
}
