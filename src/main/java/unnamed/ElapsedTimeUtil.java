/*
 * Measures elapsed time in milliseconds from a start value taken by getLogTime, which reads
 * SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTimeUtil {

    /**
     * Multiplier of 1e-6; for example, 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    @TargetApi(17)
    public static long getLogTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double getElapsedMillis(long startTime) {
        long elapsed = getLogTime() - startTime;
        return elapsed * NANOS_TO_MILLIS;
    }

}
