/*
 * Callable that returns the app instance id for a request only when analytics storage consent is
 * granted. call() gets the stored consent settings for the request's zza value and parses the
 * request's own consent string zzv. When both grant ANALYTICS_STORAGE, it reads the id from the
 * app info for the request; otherwise it logs a warning.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final AppContext measurementManager;
    public final zzq request;

    public AppInstanceIdTask(AppContext measurementManager, zzq request) {
        this.measurementManager = measurementManager;
        this.request = request;
    }

    /**
     * Returns the app instance id, or null when analytics storage consent is denied
     * either by the stored settings or by the request.
     */
    @Override
    public final Object call() throws Exception {
        ConsentSettings storedSettings = measurementManager.getConsentSettings(Preconditions2.checkNotNull(request.zza));
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        String appInstanceId;
        if (storedSettings.isGranted(analyticsStorage) && ConsentSettings.fromString(request.zzv).isGranted(analyticsStorage)) {
            // The app info is looked up for this request, not by the zza value alone.
            appInstanceId = measurementManager.getAppInfo(request).getAppInstanceId();
        } else {
            measurementManager.getLogger().warning().log("Analytics storage consent denied. Returning null app instance id");
            appInstanceId = null;
        }
        return appInstanceId;
    }
}
