/*
 * Reports whether the calling thread is the main thread by comparing this thread's Looper with the
 * main Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public MainThreadChecker(Context context) {
    }

    public static final boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
