/*
 * Delivers an app-launch event to the connected measurement service on whatever thread runs it. It
 * fetches the owner's service and drops the data with a log message when none is bound. Otherwise
 * it resets service data with the launch parameters, sends them, and then tells the owner the
 * service was used. Remote failures are logged, not thrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class AppLaunchRunnable implements Runnable {

    public final MeasurementConnection owner;
    public final zzq appLaunchParams;

    public AppLaunchRunnable(MeasurementConnection owner, zzq appLaunchParams){
        this.owner = owner;
        this.appLaunchParams = appLaunchParams;
    }

    @Override
    public final void run(){
        MeasurementRemoteService service = MeasurementConnection.getService(this.owner);
        if (service == null){
            this.owner.host.zzay().zzd().zza("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Preconditions2.checkNotNull(this.appLaunchParams);
            service.resetData(this.appLaunchParams);
            this.owner.host.zzi().zzm();
            MeasurementConnection measurementConnection = this.owner;
            measurementConnection.sendToService(service, null, this.appLaunchParams);
            MeasurementConnection.onServiceUsed(this.owner);
        } catch (RemoteException e) {
            this.owner.host.zzay().zzd().zzb("Failed to send app launch to the service", e);
        }
    }
}
