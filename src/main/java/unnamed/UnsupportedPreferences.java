/*
 * PreferenceFlag whose constructor passes null for all three base arguments, and whose read and
 * parse methods both throw NoSuchMethodError.
 */
package unnamed;

import android.content.SharedPreferences;

public final class UnsupportedPreferences extends PreferenceFlag {
    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        throw new NoSuchMethodError();
    }

    @Override
    public final Object parseValue(String value) {
        throw new NoSuchMethodError();
    }

    protected UnsupportedPreferences() {
        super(null, null, null);
    }
}
