/*
 * Packages an event and its parameters so a dispatcher can handle them later as a Runnable. run
 * first passes the event through prepareEvent, then hands the prepared result, not the original,
 * to processEvent with the same parameters.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

public final class DeferredEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final zzaw event;
    public final zzq params;

    public DeferredEventTask(EventDispatcher dispatcher, zzaw zzaw, zzq zzq) {
        this.dispatcher = dispatcher;
        this.event = zzaw;
        this.params = zzq;
    }

    @Override
    public final void run() {
        zzaw zzaw = this.dispatcher.prepareEvent(this.event, this.params);
        this.dispatcher.processEvent(zzaw, this.params);
    }
}
