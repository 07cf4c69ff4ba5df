package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * Allows loading and saving a single preference flag typed Boolean to disk.
 */
public final class PrefBooleanFlag {
    /**
     * Boolean preference that is read from disk once and then served from memory.
     */
    public final PrefsProvider2 prefs;
    public final String key;
    public boolean value;
    public boolean valueCached;
    public final boolean defaultValue;

    /**
     * Create a typed flag for reading and writing a Boolean value to shared preferences.
     *
     * @param prefs the preferences provider
     * @param key a non-empty string for the preference key
     * @param defaultValue a value to be returned when reading if no value has been set
     */
    public PrefBooleanFlag(PrefsProvider2 prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        // Rejects an empty key before any field that depends on it is set.
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Updates the in-memory and on-disk values of the flag.
     *
     * @param value the new value to set
     */
    @WorkerThread
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // Marks no cache state, so if getValue has not run yet, its first call still rereads the
        // stored value.
        this.value = value;
    }

    /**
     * Loads the current value of the flag, or the default value if no such value was set
     * previously.
     *
     * @return the current value
     */
    @WorkerThread
    public final boolean getValue() {
        // Only the first call reads storage; later calls return the in-memory value, including
        // values written by setValue.
        if (!valueCached) {
            valueCached = true;
            value = prefs.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }
}
