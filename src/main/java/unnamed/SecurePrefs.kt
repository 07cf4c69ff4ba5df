/*
 * Stores strings in one process-wide EncryptedSharedPreferences file. Keys are encrypted with
 * AES256-SIV and values with AES256-GCM, under an AES256-GCM master key that needs no user
 * authentication. initialize must run before setValue or getValue, or the lateinit fields throw
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

@SuppressLint("StaticFieldLeak")
object SecurePrefs {
    private lateinit var appContext: Context
    private lateinit var encryptedPreferences: SharedPreferences

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context
        val masterKey = MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setUserAuthenticationRequired(false)
            .build()

        encryptedPreferences = EncryptedSharedPreferences.create(
            appContext,
            "SsgSecurityLoginPref",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Synchronized
    fun setValue(key: String, value: String?) {
        // A null value removes the key, so a later getValue returns null; the androidx edit helper
        // applies asynchronously by default.
        encryptedPreferences.edit {
            putString(key, value)
        }
    }

    @Synchronized
    fun getValue(key: String): String? {
        // Returns null when the key was never set.
        return encryptedPreferences.getString(key, null)
    }
}
