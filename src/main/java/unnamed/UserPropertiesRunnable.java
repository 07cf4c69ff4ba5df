/*
 * Fetches user properties from the measurement service for one app id and property name. It stores
 * the list in a shared AtomicReference and wakes a thread waiting on that reference. The whole
 * body runs while locking the reference, so a waiter is notified only after a value has been set,
 * including an empty list on failure.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesRunnable implements Runnable {
   public final AtomicReference result;
   public final String appId;
   public final String name;
   public final zzq request;
   public final boolean includeInternal;
   public final MeasurementConnection service;

    public UserPropertiesRunnable(MeasurementConnection service, AtomicReference result,
                        String origin, String appId, String name, zzq request, boolean includeInternal) {
        this.service = service;
        this.result = result;
        this.appId = appId;
        this.name = name;
        this.request = request;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // Holding this lock is required for the notify() in finally, because Object.notify throws
        // IllegalMonitorStateException without it.
        synchronized (this.result) {
            try {
                MeasurementRemoteService measurementRemoteService = MeasurementConnection.getRemoteService(this.service);
                // When the service is not connected, the failure is logged and an empty list is
                // stored, so the waiter never reads a missing result.
                if (measurementRemoteService == null) {
                    this.service.host.zzay().zzd().zzd("(legacy) Failed to get user properties; not connected to service", null, this.appId, this.name);
                    this.result.set(Collections.emptyList());
                } else {
                    if (TextUtils.isEmpty(null)) {
                        // The remote call needs the request, so a null request fails here.
                        Preconditions2.checkNotNull(this.request);
                        this.result.set(measurementRemoteService.zzh(this.appId, this.name, this.includeInternal, this.request));
                    } else {
                        this.result.set(measurementRemoteService.zzi(null, this.appId, this.name, this.includeInternal));
                    }
                    // Completion is reported only after a successful remote call, not on any
                    // failure path.
                    MeasurementConnection.onServiceCallCompleted(this.service);
                }
            } catch (RemoteException e) {
                this.service.host.zzay().zzd().zzd("(legacy) Failed to get user properties; remote exception", null, this.appId, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Runs on every path, including exceptions other than RemoteException, so a
                // waiting thread is always woken.
                this.result.notify();
            }

        }
    }
}
