/*
 * Runnable that gets the dispatcher's service, calls initialize on it, and then sends the stored
 * zzq metadata, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class ServiceTaskRunnable implements Runnable
{

    public final zzq metadata;
    public final EventDispatcher dispatcher;
    
    @Override
    public final void run() {
        EventDispatcher.getService(dispatcher).initialize();
        EventDispatcher.getService(dispatcher).sendMetadata(metadata);
    }

    public ServiceTaskRunnable(EventDispatcher eventdispatcher, zzq zzq1) {
        dispatcher = eventdispatcher;
        metadata = zzq1;
    }
}
