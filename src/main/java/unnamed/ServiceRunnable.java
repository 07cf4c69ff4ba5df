/*
 * When run, passes the stored BundleReceiver task to service.a.zzt().zzt, on whichever thread
 * executes this runnable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver task;

    public ServiceRunnable(AppMeasurementDynamiteService service, BundleReceiver task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public final void run() {
        service.a.zzt().zzt(task);
    }
}
