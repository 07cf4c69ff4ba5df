/*
 * Reads a boolean preference flag from SharedPreferences or parses one from text, giving null
 * instead of throwing when the value can't be used. The PreferenceFlag overrides hand off to these
 * paths.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceFlag {
    public final Boolean readBoolean(SharedPreferences sharedPreferences) {
        try {
            // An absent key yields false; a key stored with another type makes getBoolean throw
            // ClassCastException, which leads to null rather than false.
            return Boolean.valueOf(sharedPreferences.getBoolean(this.key, false));
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(this.key);
            if (valueOf.length() != 0) {
                // message is built but not used
                "Invalid boolean value in SharedPreferences for ".concat(valueOf);
            }
            return null;
        }
    }

    @Override // unnamed.PreferenceFlag
    public final Object readValue(SharedPreferences sharedPreferences) {
        return readBoolean(sharedPreferences);
    }

    @Override // unnamed.PreferenceFlag
    public final Object parseValue(String str) {
        // TRUE_PATTERN is tried first, so text matching both patterns parses as true.
        if (SyncFlags.TRUE_PATTERN.matcher(str).matches()) {
            return true;
        }
        if (SyncFlags.FALSE_PATTERN.matcher(str).matches()) {
            return false;
        }
        String str2 = this.key;
        new StringBuilder(String.valueOf(str2).length() + 28 + String.valueOf(str).length()).append("Invalid boolean value for ").append(str2).append(": ").append(str);
        return null;
    }

    public BooleanPreference(PrefKeyDescriptor prefKeyDescriptor, String str, Boolean bool) {
        super(prefKeyDescriptor, str, bool, null);
    }
}
