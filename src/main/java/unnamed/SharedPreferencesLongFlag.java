/*
 * Reads a Long flag through FlagValueLoader using a LongPreferenceQuery. It returns defaultValue
 * instead when loading throws any Exception.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * loads long-type flag from a SharedPreferences.
 */
public final class SharedPreferencesLongFlag
        extends TypedFlag<Long> {
    public static Long readLongFlag(final SharedPreferences preferences, final String key, final Long defaultValue) {
        try {
            return FlagValueLoader.load(new LongPreferenceQuery(preferences, key, defaultValue));
        }
        catch (Exception e) {
            // String.valueOf turns a null message into "null", so the length check never sees
            // null.
            final String valueOf = String.valueOf(e.getMessage());
            if (valueOf.length() != 0) {
                "Flag value not available, returning default: ".concat(valueOf);
            }
            return defaultValue;
        }
    }
}
