/*
 * Wraps a SharedPreferences int read in a Callable so the read can run later, on whatever thread
 * calls it.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class SharedPrefIntCallable implements Callable<Object> {
    public final SharedPreferences preferences;
    public final String key;
    public final Integer defaultValue;

    public SharedPrefIntCallable(SharedPreferences preference, final String key, final Integer defaultValue) {
        preferences = preference;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // defaultValue is unboxed for getInt, so a null default throws NullPointerException. The
        // int that comes back is boxed and returned as Object.
        return preferences.getInt(key, defaultValue);
    }
}
