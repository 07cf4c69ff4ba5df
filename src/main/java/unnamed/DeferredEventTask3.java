/*
 * Runnable that, when run, gets the handler from the stored dispatcher through
 * EventDispatcher.getHandler, calls prepare on it, then passes the stored request to handle.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class DeferredEventTask3 implements Runnable {
    public final EventDispatcher measurementService;
    public final zzq request;

    public DeferredEventTask3(EventDispatcher measurementService, zzq request) {
        this.measurementService = measurementService;
        this.request = request;
    }

    @Override
    public final void run() {
        EventDispatcher.getHandler(this.measurementService).prepare();
        EventDispatcher.getHandler(this.measurementService).handle(this.request);
    }
}
