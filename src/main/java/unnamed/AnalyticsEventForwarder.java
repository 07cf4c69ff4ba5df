/*
 * Forwards measurement events that have a non-null origin other than "crash" and a name accepted
 * by EventNameValidator. Name, timestamp and original params are packed into one Bundle and handed
 * to the sink's options object as message type 3.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements MeasurementApi.EventListener {
    public final MeasurementBinder messageSink;

    @Override public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str != null && !str.equals("crash") && EventNameValidator.isValidName(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            // The caller's params Bundle is nested as it is, under the "params" key.
            bundle2.putBundle("params", bundle);
            MeasurementBinder.getOptions(messageSink).onMessageTriggered(3, bundle2);
        }
    }

    public AnalyticsEventForwarder(MeasurementBinder measurementBinder) {
        this.messageSink = measurementBinder;
    }
}
