/*
 * Turns every listener event into an "_err" event logged under origin "auto" with the given
 * params.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsErrorListener implements AnalyticsListener {
    public final ClientHolder2 appMeasurement;

    public AnalyticsErrorListener(ClientHolder2 appmeasurement) {
        this.appMeasurement = appmeasurement;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // An empty or null origin falls back to logEvent; otherwise logEventFor also passes the
        // origin.
        if (!TextUtils.isEmpty(origin)) {
            appMeasurement.logEventFor("auto", "_err", params, origin);
        } else {
            appMeasurement.logEvent("auto", "_err", params);
        }
    }
}
