/*
 * A string-valued preference flag that reads its key from SharedPreferences and returns stored
 * strings unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference extends PreferenceFlag {
    public StringPreference(PrefKeyDescriptor prefKey, String key, String defaultVal) {
        super(prefKey, key, defaultVal, null);
    }

    @Override
    public final Object parseValue(String value) {
        return value;
    }

    public final String readString(SharedPreferences prefs) {
        try {
            // Returns null when the key is absent, because null is passed as the fallback.
            return prefs.getString(this.key, null);
        } catch (ClassCastException e) {
            String str = String.valueOf(this.key);
            if (str.length() != 0) {
                "Invalid string value in SharedPreferences for ".concat(str);
            }
            return null;
        }
    }

    @Override
    public final Object readValue(SharedPreferences sharedPreferences) {
        return readString(sharedPreferences);
    }
}
