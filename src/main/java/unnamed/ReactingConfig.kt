/*
 * Stores debug switches and a filter setting for reacting logs in one private preferences file of
 * the application context. Every getter and setter opens the file again through the prefs
 * property, so a value written by one setter is seen by the next getter. Absent keys read as
 * false, or as 0 for the mode. Setters use apply, which updates the in-memory values at once and
 * writes the file in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.minolio.base.SsgApplication

/**
 * The admin screen's switches for reacting, tracking and advertise-tracking logs, and the
 * reacting history screen's filter (ad only; mode 0 all, 1 only impressions, 2 all but
 * impressions). Kept on the device; every switch starts off.
 */
object ReactingConfig {

    private const val PREF_FILE = "ReactingConfig"
    private const val SHOW_REACTING_LOG = "SHOW_REACTING_LOG"
    private const val SHOW_NEW_REACTING_LOG = "SHOW_NEW_REACTING_LOG"
    private const val SHOW_TRACKING_LOG = "SHOW_TRACKING_LOG"
    private const val SHOW_ADVERTISE_TRACKING_LOG = "SHOW_ADVERTISE_TRACKING_LOG"
    private const val NEW_REACTING_LOG_AD_ONLY = "NEW_REACTING_LOG_AD_ONLY"
    private const val NEW_REACTING_LOG_MODE = "NEW_REACTING_LOG_MODE"

    /**
     * This is a getter rather than a stored field, so nothing is read from the application before
     * the first call.
     */
    private val prefs: SharedPreferences
        get() = SsgApplication.getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isShowReactingLog(): Boolean = prefs.getBoolean(SHOW_REACTING_LOG, false)

    @JvmStatic
    fun setShowReactingLog(value: Boolean) {
        prefs.edit().putBoolean(SHOW_REACTING_LOG, value).apply()
    }

    @JvmStatic
    fun isShowNewReactingLog(): Boolean = prefs.getBoolean(SHOW_NEW_REACTING_LOG, false)

    @JvmStatic
    fun setShowNewReactingLog(value: Boolean) {
        prefs.edit().putBoolean(SHOW_NEW_REACTING_LOG, value).apply()
    }

    @JvmStatic
    fun isShowTrackingLog(): Boolean = prefs.getBoolean(SHOW_TRACKING_LOG, false)

    @JvmStatic
    fun setShowTrackingLog(value: Boolean) {
        prefs.edit().putBoolean(SHOW_TRACKING_LOG, value).apply()
    }

    @JvmStatic
    fun isShowAdvertiseTrackingLog(): Boolean = prefs.getBoolean(SHOW_ADVERTISE_TRACKING_LOG, false)

    @JvmStatic
    fun setShowAdvertiseTrackingLog(value: Boolean) {
        prefs.edit().putBoolean(SHOW_ADVERTISE_TRACKING_LOG, value).apply()
    }

    @JvmStatic
    fun isNewReactingLogAdOnly(): Boolean = prefs.getBoolean(NEW_REACTING_LOG_AD_ONLY, false)

    @JvmStatic
    fun setNewReactingLogAdOnly(value: Boolean) {
        prefs.edit().putBoolean(NEW_REACTING_LOG_AD_ONLY, value).apply()
    }

    /**
     * Any int is stored and returned as given; only the 0 default is fixed here.
     */
    @JvmStatic
    fun getNewReactingLogMode(): Int = prefs.getInt(NEW_REACTING_LOG_MODE, 0)

    @JvmStatic
    fun setNewReactingLogMode(value: Int) {
        prefs.edit().putInt(NEW_REACTING_LOG_MODE, value).apply()
    }
}
