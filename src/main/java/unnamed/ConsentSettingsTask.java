/*
 * Runnable that sends a settings object to the remote measurement service obtained from its host
 * connection. If getRemoteService returns null, it logs an error and returns. Otherwise it calls
 * registerApp and then MeasurementConnection.onConsentSettingsSent with the host. A
 * RemoteException from either step is logged rather than propagated.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class ConsentSettingsTask implements Runnable {
    public final zzq consentSettings;
    public final MeasurementConnection host;

    public ConsentSettingsTask(MeasurementConnection host, zzq consentSettings) {
        this.host = host;
        this.consentSettings = consentSettings;
    }

    @Override
    public final void run() {
        MeasurementConnection connection = this.host;
        MeasurementRemoteService service = MeasurementConnection.getRemoteService(connection);
        if (service == null) {
            connection.measurement.logger().error().log("Failed to send consent settings to service");
            return;
        }
        try {
            Preconditions2.checkNotNull(this.consentSettings);
            service.registerApp(this.consentSettings);
            MeasurementConnection.onConsentSettingsSent(this.host);
        } catch (RemoteException e) {
            this.host.measurement.logger().error().logValue("Failed to send consent settings to the service", e);
        }
    }
}
