/*
 * Runnable that clears the owner's pending state and then either queues the event or dispatches it
 * at once, depending on the event's zzc.zza() value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;

public final class EventTask implements Runnable {
    public EventTask(EventDispatcher eventDispatcher, zzac zzac) {
        this.owner = eventDispatcher;
        this.event = zzac;
    }

    public final void run() {
        EventDispatcher.getDispatcher(this.owner).clearPending();
        // A null result means the event is queued for later instead of dispatched now.
        if (this.event.zzc.zza() == null) {
            EventDispatcher.getDispatcher(this.owner).enqueue(this.event);
        } else {
            EventDispatcher.getDispatcher(this.owner).dispatchEvent(this.event);
        }
    }

    public final EventDispatcher owner;
    public final zzac event;
}
