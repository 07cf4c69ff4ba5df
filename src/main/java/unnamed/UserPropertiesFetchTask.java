/*
 * Runnable that asks the connected measurement service for all user properties and stores the
 * answer in a shared AtomicReference, which it also uses as a monitor. The whole run holds that
 * monitor. Its finally block calls notify, so a thread waiting on the same object wakes in every
 * case: success, a remote failure, or no service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final MeasurementConnection owner;
    public final AtomicReference resultReference;
    public final boolean includeInternal;
    public final zzq appMetadata;

    public UserPropertiesFetchTask(MeasurementConnection frameworkApiClient, AtomicReference atomicReference, zzq appMetadata, boolean z) {
        this.owner = frameworkApiClient;
        this.resultReference = atomicReference;
        this.appMetadata = appMetadata;
        this.includeInternal = z;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.resultReference;
        // notify in the finally block needs this monitor held, hence the synchronized block around
        // the whole run.
        synchronized (atomicReference) {
            try {
                MeasurementRemoteService service = MeasurementConnection.getRemoteService(this.owner);
                // With no service, an error is logged and the reference keeps its prior value; the
                // finally block still notifies.
                if (service == null) {
                    this.owner.measurement.getLogger().error().log("Failed to get all user properties; not connected to service");
                    return;
                }
                Preconditions2.checkNotNull(this.appMetadata);
                this.resultReference.set(service.getUserProperties(this.appMetadata, this.includeInternal));
                // Runs only after a successful fetch; it is skipped on the no-service return and
                // on RemoteException.
                MeasurementConnection.releaseService(this.owner);
            } catch (RemoteException e) {
                this.owner.measurement.getLogger().error().log("Failed to get all user properties; remote exception", e);
            } finally {
                // Wakes the thread waiting on the result reference
                this.resultReference.notify();
            }
        }
    }
}
