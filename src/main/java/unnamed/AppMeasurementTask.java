/*
 * Holds a measurement service and a bundle receiver, and when run hands the receiver, with the
 * result of zzI(), to zzP on the zzv() object.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver event;

    public AppMeasurementTask(AppMeasurementDynamiteService service, BundleReceiver event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        this.service.a.zzv().zzP(this.event, this.service.a.zzI());
    }
}
