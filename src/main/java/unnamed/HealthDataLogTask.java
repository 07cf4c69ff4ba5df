/*
 * Measurement task that keeps only an event name and a payload from its constructor arguments and
 * sends them to the client's remote service when `logHealthData2` runs.
 */
package unnamed;

import android.os.RemoteException;

public final class HealthDataLogTask extends MeasurementClientTask {

    public final Object payload;
    public final String eventName;
    public final MeasurementClient client;

    public HealthDataLogTask(MeasurementClient client, boolean flag, int i, String s, Object obj, Object obj1, Object obj2) {
        super(client, false);
        this.client = client;
        eventName = s;
        payload = obj;
    }

    @Override
    public final void logHealthData2()
        throws RemoteException
    {
        // `checkNotNull` throws if the client has no service yet. The payload is wrapped for the
        // remote call, and the last two arguments wrap null.
        Preconditions.checkNotNull(MeasurementClient.getService(client)).logHealthData(5, eventName, ObjectWrapper.wrap(payload), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
