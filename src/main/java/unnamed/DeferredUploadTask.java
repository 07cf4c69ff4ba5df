/*
 * Runnable that, each time it runs, prepares the owner's store and then either removes or stores
 * the event and request captured by the constructor. In both cases the same pair is passed to the
 * store.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class DeferredUploadTask implements Runnable {
    public final EventDispatcher owner;
    public final zzac event;
    public final zzq request;

    public DeferredUploadTask(EventDispatcher eventDispatcher, zzac event, zzq request) {
        this.owner = eventDispatcher;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void run() {
        // prepare is called on every run, before either branch.
        EventDispatcher.getStore(this.owner).prepare();
        // An event without a value removes the entry, otherwise it is stored
        if (this.event.zzc.zza() == null) {
            EventDispatcher.getStore(this.owner).removeEntry(this.event, this.request);
        } else {
            EventDispatcher.getStore(this.owner).putEntry(this.event, this.request);
        }
    }
}
