/*
 * Runs the move-to-background steps for a deferred event. It reads the owner handler and the start
 * and end times from the DeferredEventRunnable, then logs the transition and sets a flag on the
 * service. Unless zzf().zzu() returns true, it also gives the end time to the session timer. In
 * every case it logs "_ab" with origin "auto" at the start time.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundRunnable implements Runnable {
    public final DeferredEventRunnable params;

    public AppBackgroundRunnable(DeferredEventRunnable params) {
        this.params = params;
    }

    @Override
    public final void run() {
        DeferredEventRunnable params = this.params;
        LifecycleHandler handler = params.owner;
        long startTime = params.startTimeMillis;
        long endTime = params.endTimeMillis;
        handler.tracker.zzg();
        handler.tracker.service.zzay().zzc().zza("Application going to the background");
        handler.tracker.service.zzm().zzl.zza(true);
        // The bundle stays empty; the event carries no parameters.
        Bundle bundle = new Bundle();
        if (!handler.tracker.service.zzf().zzu()) {
            handler.tracker.sessionTimer.onBackground(endTime);
            handler.tracker.sessionTimer.zzd(false, false, endTime);
        }
        handler.tracker.service.zzq().logEvent("auto", "_ab", startTime, bundle);
    }
}
