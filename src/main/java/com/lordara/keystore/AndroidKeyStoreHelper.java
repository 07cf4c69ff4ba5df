/*
 * Fetches the key held under one fixed alias in the Android Keystore, or null when that alias has
 * no entry yet.
 */
package com.lordara.keystore;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.security.Key;

@RequiresApi(api = Build.VERSION_CODES.M)
public class AndroidKeyStoreHelper {
    /**
     * Loads the key.
     *
     * @return the key if the key exists, null otherwise
     */
    public static Key loadKey() throws Exception {
        java.security.KeyStore androidKeyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
        // Loading is required before any query; this provider needs no stream.
        androidKeyStore.load(null);
        if (!androidKeyStore.containsAlias("com.lordara.keystore")) {
            return null;
        }
        return androidKeyStore.getKey("com.lordara.keystore", null);
    }
}
