/*
 * Wraps one private SharedPreferences file that stores a server zone number plus string and
 * boolean values by key. init must run before any other call, because pref is lateinit and reading
 * it earlier throws UninitializedPropertyAccessException. Each accessor is synchronized on the
 * object. Writes use apply, so they update memory at once and reach disk asynchronously.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("StaticFieldLeak")
object SharedPrefsHelper {

    private const val PREF_FILE = "SsgLoginPref"
    private const val PREF_SERVER_ZONE = "SERVER_ZONE"

    private lateinit var pref: SharedPreferences

    fun init(context: Context) {
        pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun getServerZone(): Int {
        // Returns 0 when no zone has been stored.
        return pref.getInt(PREF_SERVER_ZONE, 0)
    }

    @Synchronized
    fun setServerZone(value: Int) {
        with(pref.edit()) {
            putInt(PREF_SERVER_ZONE, value)
            apply()
        }
    }

    // region String Data save
    @Synchronized
    fun putString(key: String, value: String?) {
        with(pref.edit()) {
            putString(key, value)
            apply()
        }
    }

    @Synchronized
    fun getString(key: String): String? {
        // Returns null when the key is absent.
        return pref.getString(key, null)
    }
    // endregion

    // region Boolean Data save
    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        with(pref.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    @Synchronized
    fun getBoolean(key: String, isDefVal: Boolean): Boolean {
        return pref.getBoolean(key, isDefVal)
    }
    // endregion
}
