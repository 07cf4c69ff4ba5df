/*
 * Callback that receives an analytics event's origin, name and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String origin, String eventName, Bundle params);
}
