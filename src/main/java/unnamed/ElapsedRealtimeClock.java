/*
 * Supplies Clock time from SystemClock.elapsedRealtime, milliseconds counted since boot.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
