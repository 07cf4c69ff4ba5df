/*
 * Wraps one private SharedPreferences file in a lazily created shared instance, offering string
 * reads and background string writes under keys such as the two constants below.
 */
package com.lordara.fido.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceManager {

    /**
     * Created on the first getInstance call and then reused.
     */
    public static PreferenceManager instance;
    public final SharedPreferences preferences;

    public static final String PREFERENCE_KEY_ASM_TOKEN = "preference_key_asm_token";
    public static final String PREFERENCE_KEY_BIO_INVALIDATED = "preference_key_bio_invalidated";

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("com_lordara_fido_sharedpreferences", Context.MODE_PRIVATE);
    }

    public static PreferenceManager getInstance(Context context) {
        // Only the first call's context opens the file; contexts passed on later calls are
        // ignored.
        if (instance == null)
            instance = new PreferenceManager(context);
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // Null or empty keys are ignored, so nothing is written.
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        editor.apply();
    }
}
