/*
 * Reads and writes a private preferences file through typed accessors, each going back to the file
 * on every call; @JvmStatic lets Java call them as statics. Setters use apply, so a value is
 * visible in memory at once and written to disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.minolio.base.SsgApplication

/**
 * App-wide settings kept on the device: the admin screen's client-module debug switches and the
 * one-time UI states (option tool tip, balloon notices).
 */
object AppSettings {

    private const val PREF_FILE = "AppSettings"
    private const val DEBUG_CLIENT_UNIT = "DEBUG_CLIENT_UNIT"
    private const val SHOW_LOCAL_UNITS = "SHOW_LOCAL_UNITS"
    private const val SHOW_OPTION_TOOL_TIP = "SHOW_OPTION_TOOL_TIP"
    private const val BALLOON_NOTICE_STATE = "BALLOON_NOTICE_STATE"

    /**
     * Looked up on each access; Android returns the same cached instance for the same file name,
     * so this stays cheap.
     */
    private val prefs: SharedPreferences
        get() = SsgApplication.getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    /** Admin switch: show every client unit's debug information (and its logs). */
    @JvmStatic
    fun isDebugClientUnit(): Boolean = prefs.getBoolean(DEBUG_CLIENT_UNIT, false)

    @JvmStatic
    fun setDebugClientUnit(value: Boolean) {
        prefs.edit().putBoolean(DEBUG_CLIENT_UNIT, value).apply()
    }

    /** Admin switch: build client units from local data instead of the server's. */
    @JvmStatic
    fun isShowLocalUnits(): Boolean = prefs.getBoolean(SHOW_LOCAL_UNITS, false)

    @JvmStatic
    fun setShowLocalUnits(value: Boolean) {
        prefs.edit().putBoolean(SHOW_LOCAL_UNITS, value).apply()
    }

    /** True until the filter option tool tip has been shown once. */
    @JvmStatic
    var isShowOptionToolTip: Boolean
        get() = prefs.getBoolean(SHOW_OPTION_TOOL_TIP, true)
        set(value) {
            // Storing false after the tip has shown keeps the default of true from coming back.
            prefs.edit().putBoolean(SHOW_OPTION_TOOL_TIP, value).apply()
        }

    /** JSON of the balloon notices' shown states; null until first saved. */
    @JvmStatic
    var balloonNoticeState: String?
        get() = prefs.getString(BALLOON_NOTICE_STATE, null)
        set(value) {
            // Storing null removes the entry, so the getter returns null again.
            prefs.edit().putString(BALLOON_NOTICE_STATE, value).apply()
        }
}
