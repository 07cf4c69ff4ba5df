/*
 * Rejects a click that arrives too soon after the last accepted one, using one timestamp shared by
 * every caller in the process.
 */
package unnamed

import android.os.SystemClock

class AppFinishClickGuard {

    companion object {
        const val APP_FINISH_CLICK_INTERVAL_TIME = 2500

        private var lastClickTime: Long = 0

        fun isClickTooSoon(interval: Int): Boolean {
            val `when` = SystemClock.elapsedRealtime()
            val diff = `when` - lastClickTime
            if (diff < interval) {
                AppLogger.debug("### skip click.... interval = $interval ,diff: $diff")
                return true
            }
            // Rejected clicks leave the timestamp alone. With 2500 ms, taps at 0, 2000 and 2600 ms
            // are accepted, rejected, then accepted.
            lastClickTime = SystemClock.elapsedRealtime()
            return false
        }

        @JvmStatic
        fun checkAppFinishDoubleClick(): Boolean {
            return isClickTooSoon(APP_FINISH_CLICK_INTERVAL_TIME)
        }
    }
}
