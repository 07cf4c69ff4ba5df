/*
 * When run, it takes the owner's measurement connection, makes sure its host is initialized, and
 * then reports the AppMeasurementService component as disconnected on that connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class MeasurementServiceStarter implements Runnable {
    public final ServiceConnection2 owner;

    public MeasurementServiceStarter(ServiceConnection2 serviceConnection2) {
        this.owner = serviceConnection2;
    }

    @Override
    public final void run() {
        MeasurementConnection measurementConnection = owner.connection;
        Context context = measurementConnection.host.getContext();
        // Initialization happens before the disconnect handler is invoked.
        owner.connection.host.ensureInitialized();
        MeasurementConnection.onServiceDisconnected(measurementConnection, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
