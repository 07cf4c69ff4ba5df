/*
 * A process-wide holder created lazily by getInstance. getInstance is synchronized, so concurrent
 * first calls share one instance. The bundle is null until setBundle runs and stays until it is
 * replaced.
 */
package unnamed;

import android.os.Bundle;

/**
 * The extras that a deep link or a notification launched the app with, handed from the launching
 * activity to MainActivity.
 */
public final class LaunchBundleHolder {
    private static LaunchBundleHolder sInstance;

    private Bundle bundle;

    public static synchronized LaunchBundleHolder getInstance() {
        if (sInstance == null) {
            sInstance = new LaunchBundleHolder();
        }
        return sInstance;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
