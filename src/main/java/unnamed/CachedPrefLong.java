/*
 * Holds one long preference in memory. The first read loads it from the shared preferences under
 * the key, or the default when it is absent, and later reads return the cached copy. A write
 * queues the change with apply() and updates the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * Long sharedpreference cache.
 */
public final class CachedPrefLong {

    public final PrefsProvider2 prefsProvider;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public CachedPrefLong(PrefsProvider2 prefsProvider, String key, long defaultValue) {
        this.prefsProvider = prefsProvider;
        // The key is validated before it is stored, so an instance never holds an empty key.
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getStoredLong() {
        if (!loaded) {
            // The flag is set before the load, so every later call skips the disk read and returns
            // cachedValue.
            loaded = true;
            cachedValue = prefsProvider.getSharedPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    @WorkerThread
    public final void setStoredLong(long newValue) {
        SharedPreferences.Editor editor = prefsProvider.getSharedPreferences().edit();
        editor.putLong(key, newValue);
        editor.apply();
        // The cache is updated right away, even though apply() writes to disk asynchronously.
        cachedValue = newValue;
    }
}
