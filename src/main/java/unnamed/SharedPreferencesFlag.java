/*
 * Reads a string flag from shared preferences through FlagValueReader and falls back to the given
 * default when the read throws any exception.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesFlag extends PreferenceFlag<String> {
    public static String readFlagValue(SharedPreferences sharedPreferences, String key, String defaultValue) {
        try {
            return FlagValueReader.read(new SharedPreferencesStringLookup(sharedPreferences, key, defaultValue));
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                "Flag value not available, returning default: ".concat(message);
            }
            // Any failure yields the caller's default, whether or not the exception carries a
            // message.
            return defaultValue;
        }
    }
}
