/*
 * Declares the analytics operations available inside the app: logging events with or without an
 * explicit timestamp, reading and setting user properties and conditional user properties, reading
 * screen and app identifiers, and registering event listeners. Only the contract is declared here,
 * so how calls are ordered or threaded depends on the implementation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsInternalApi {
    void beginAdUnitExposure(String str);

    void clearConditionalUserProperty(String str);

    long currentTimeMillis();

    List getConditionalUserProperties(String str, String str2);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getAppInstanceId();

    String getGmpAppId();

    int getMaxUserProperties(String str);

    /**
     * Returns Object, not long, so callers must cast whatever the implementation returns for the
     * given int.
     */
    Object getLongValue(int i);

    Map getUserProperties(String str, String str2, boolean z);

    void logEvent(String str, String str2, Bundle bundle);

    void logEventInternal(String str, String str2, Bundle bundle);

    void logEventWithTimestamp(String str, String str2, Bundle bundle, long j);

    void registerOnMeasurementEventListener(AnalyticsEventListener analyticsEventListener);

    void setConditionalUserProperty(Bundle bundle);

    void unregisterOnMeasurementEventListener(AnalyticsEventListener analyticsEventListener);

    void registerOnEventListener(OnEventListener onEventListener);
}
