/*
 * Throttles clicks across the whole app. checkDoubleClick returns true and logs when it is called
 * within the interval (300 ms by default) of the last accepted click; otherwise it records the
 * current time and returns false.
 */
package unnamed;

import android.os.SystemClock;

public class DoubleClickGuard {

    public static long lastClickTime = 0L;
    public final static int INTERVAL_TIME = 300;

    public static boolean checkDoubleClick() {
        return checkDoubleClick(INTERVAL_TIME);
    }

    public static boolean checkDoubleClick(int interval) {
        long timeInterval = SystemClock.elapsedRealtime() - lastClickTime;

        if (timeInterval < interval) {
            AppLogger.d("### skip click.... interval = " + interval + " ,diff: " + timeInterval);
            return true;
        }

        // Only accepted clicks update the timestamp, so taps at 0, 100 and 200 ms are accepted,
        // skipped and skipped, and a tap at 300 ms is accepted again.
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }
}
