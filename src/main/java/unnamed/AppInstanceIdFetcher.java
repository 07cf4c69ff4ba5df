/*
 * Fetches an app instance id on a worker thread and hands it back through a shared AtomicReference
 * that the caller waits on. run holds that reference's monitor the whole time and first checks
 * analytics storage consent. If consent is denied, it clears the stored id in two places and
 * publishes null. Otherwise it asks the remote service and caches a non-null id in both places.
 * The finally block calls notify, so a thread waiting on the same reference wakes even after a
 * failure or the early return.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final MeasurementConnection service;
    public final AtomicReference reference;
    public final zzq measurementHelper;

    public AppInstanceIdFetcher(MeasurementConnection utils, AtomicReference atomicReference, zzq appMetadata) {
        super();
        this.service = utils;
        this.reference = atomicReference;
        this.measurementHelper = appMetadata;
    }

    @Override
    public final void run() {
        // The monitor must be held here because notify in the finally block is only legal while
        // this thread owns the reference's lock; without it notify would throw
        // IllegalMonitorStateException.
        synchronized (this.reference) {
            try {
                if (!this.service.host.zzm().getConsentSettings().zzi(ConsentType.ANALYTICS_STORAGE)) {
                    this.service.host.zzay().zzl().zza("Analytics storage consent denied; will not get app instance id");
                    this.service.host.zzq().setAppInstanceId(null);
                    this.service.host.zzm().zze.zzb(null);
                    this.reference.set((Object) null);
                    return;
                }
                MeasurementRemoteService s = MeasurementConnection.getRemoteService(this.service);
                // When no service is available the reference is left as it was, so the waiting
                // caller reads whatever value it held before this run.
                if (s == null) {
                    this.service.host.zzay().zzd().zza("Failed to get app instance id");
                } else {
                    Preconditions2.checkNotNull(this.measurementHelper);
                    this.reference.set(s.getAppInstanceId(this.measurementHelper));
                    String str = (String) this.reference.get();
                    // A null id from the service is still published through the reference but is
                    // not cached in either store.
                    if (str != null) {
                        this.service.host.zzq().setAppInstanceId(str);
                        this.service.host.zzm().zze.zzb(str);
                    }
                    MeasurementConnection.afterServiceCall(this.service);
                }
            } catch (RemoteException e) {
                this.service.host.zzay().zzd().zzb("Failed to get app instance id", e);
            } finally {
                this.reference.notify();
            }
        }
    }
}
