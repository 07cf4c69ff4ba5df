/*
 * Gives one shared instance for reading named private preference files and for wiping the app's
 * stored preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.minolio.base.SsgApplication

/**
 * Access to the app preferences as a whole; clearAll is the admin screen's app reset, run right
 * before the app restarts.
 */
class PrefsProvider private constructor() {

    /** The app's private preference file [name] (pref_ssg, pref_fcm, pref_ssgtalk). */
    fun getPref(name: String): SharedPreferences =
        SsgApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Removes every stored preference and drops the cached flags. Written with commit, since the
     * app restarts right after.
     */
    fun clearAll() {
        AppPreferences2.getSharedPrefs().edit().clear().commit()
        // Cached flags are dropped only after the file has been emptied.
        AppPreferences2.reset()
    }

    companion object {
        /**
         * Created eagerly when the companion is initialised; the private constructor makes this
         * the only instance.
         */
        private val instance = PrefsProvider()

        @JvmStatic
        fun getInstance(): PrefsProvider = instance
    }
}
