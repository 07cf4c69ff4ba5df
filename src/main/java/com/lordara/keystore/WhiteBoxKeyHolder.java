package com.lordara.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lordara.inisafewb.client.IWBClientJNI;

/**
 * Both keys are kept Base64-encoded under "wek" and "wdk" in the same preferences file
 * KeyStore.encrypt writes.
 */
public class WhiteBoxKeyHolder {
    public static final IWBClientJNI wbClient = new IWBClientJNI();

    /**
     * Loads the white box encrypt key.
     *
     * @param context the context
     * @return the white box encrypt key if the key exists, null otherwise
     */
    public static byte[] loadEncryptKey(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.lordara.keystore", Context.MODE_PRIVATE);
        if (!prefs.contains("wek")) {
            return null;
        }
        String key = prefs.getString("wek", null);
        // Guards against a stored value that is not a string or was stored as null.
        if (key == null) {
            return null;
        }
        return Base64.decode(key, Base64.DEFAULT);
    }

    /**
     * Loads the white box decrypt key.
     *
     * @param context the context
     * @return the white box decrypt key if the key exists, null otherwise
     */
    public static byte[] loadDecryptKey(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.lordara.keystore", Context.MODE_PRIVATE);
        if (!prefs.contains("wdk")) {
            return null;
        }
        String key = prefs.getString("wdk", null);
        if (key == null) {
            return null;
        }
        return Base64.decode(key, Base64.DEFAULT);
    }
}
