/*
 * Runnable that asks the service held by a MeasurementConnection to reset data for the stored zzq
 * request. Without a service, it passes a failure message to owner.host.zzay().zzd() and stops.
 * With a service, it calls zzm and then MeasurementConnection.afterServiceCall.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class ResetDataTask implements Runnable {
    public final zzq request;
    public final MeasurementConnection owner;

    @Override
    public final void run() {
        MeasurementRemoteService service = MeasurementConnection.getService(this.owner);
        if (service == null) {
            this.owner.host.zzay().zzd().zza("Failed to reset data on the service: not connected to service");
        } else {
            try {
                Preconditions.checkNotNull(this.request);
                service.zzm(this.request);
            } catch (RemoteException e) {
                this.owner.host.zzay().zzd().zzb("Failed to reset data on the service: remote exception", e);
            }
            // Runs even when zzm threw RemoteException, because that exception is caught above.
            MeasurementConnection.afterServiceCall(this.owner);
        }
    }

    public ResetDataTask(MeasurementConnection connection, zzq appMetadata) {
        this.owner = connection;
        this.request = appMetadata;
    }
}
