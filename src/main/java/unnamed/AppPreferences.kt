/*
 * Holds app settings as properties that read and write persistent storage on each access, with no
 * cached copy in memory. The auth token, refresh token and pcid go through SecurePrefs, while the
 * flags and other strings go through SharedPrefsHelper under the key constants below. Each boolean
 * getter supplies its own default for when nothing is stored. clear() writes those same defaults
 * back, so a cleared store reads the same as one that was never written. Only some properties
 * carry @JvmStatic, so from Java only those are reached as static members.
 */
package unnamed

object AppPreferences {

    private const val AUTH_TOKEN = "AUTH_TOKEN"
    private const val REFRESH_TOKEN = "REFRESH_TOKEN"
    private const val USE_AUTO_LOGIN = "USE_AUTO_LOGIN"
    private const val USE_BIO_LOGIN = "USE_BIO_LOGIN"
    private const val USE_FINGER_PRINT = "USE_FINGER_PRINT"
    private const val PREF_MIGRATION_COMPLETE = "PREF_MIGRATION_COMPLETE"
    private const val APP_NO = "APP_NO"
    private const val PCID = "PCID"
    private const val PACKAGE_NAME = "PACKAGE_NAME"
    private const val APP_SCHEME = "APP_SCHEME"
    private const val VERSION_NAME = "VERSION_NAME"
    private const val SHOW_NON_MEMBER = "SHOW_NON_MEMBER"

    @JvmStatic
    var authToken: String?
        get() = SecurePrefs.getValue(AUTH_TOKEN).let {
            // A stored empty string is read back as null, so callers need only a null check to
            // know whether a token is present.
            if (it.isNullOrEmpty()) null else it
        }
        set(value) {
            SecurePrefs.setValue(AUTH_TOKEN, value)
        }

    @JvmStatic
    var refreshToken: String?
        get() = SecurePrefs.getValue(REFRESH_TOKEN).let {
            if (it.isNullOrEmpty()) null else it
        }
        set(value) {
            SecurePrefs.setValue(REFRESH_TOKEN, value)
        }

    /**
     * Defaults to true when never written, so auto login is on until turned off.
     */
    @JvmStatic
    var useAutoLogin: Boolean
        get() = SharedPrefsHelper.getBoolean(USE_AUTO_LOGIN, true)
        set(value) {
            SharedPrefsHelper.putBoolean(USE_AUTO_LOGIN, value)
        }

    @JvmStatic
    var useBioLogin: Boolean
        get() = SharedPrefsHelper.getBoolean(USE_BIO_LOGIN, false)
        set(value) {
            SharedPrefsHelper.putBoolean(USE_BIO_LOGIN, value)
        }

    @JvmStatic
    var useFingerPrint: Boolean
        get() = SharedPrefsHelper.getBoolean(USE_FINGER_PRINT, false)
        set(value) {
            SharedPrefsHelper.putBoolean(USE_FINGER_PRINT, value)
        }

    @JvmStatic
    var isPrefMigrationComplete: Boolean
        get() = SharedPrefsHelper.getBoolean(PREF_MIGRATION_COMPLETE, false)
        set(value) {
            SharedPrefsHelper.putBoolean(PREF_MIGRATION_COMPLETE, value)
        }

    var appNo: String?
        get() = SharedPrefsHelper.getString(APP_NO)
        set(value) {
            SharedPrefsHelper.putString(APP_NO, value)
        }

    var pcid: String?
        get() = SecurePrefs.getValue(PCID)
        set(value) {
            SecurePrefs.setValue(PCID, value)
        }

    var pkgName: String?
        get() = SharedPrefsHelper.getString(PACKAGE_NAME)
        set(value) {
            SharedPrefsHelper.putString(PACKAGE_NAME, value)
        }

    var scheme: String?
        get() = SharedPrefsHelper.getString(APP_SCHEME)
        set(value) {
            SharedPrefsHelper.putString(APP_SCHEME, value)
        }

    /**
     * Server zone is read and written through SharedPrefsHelper's own zone methods rather than a
     * key constant in this object.
     */
    var serverZone: Int
        get() = SharedPrefsHelper.getServerZone()
        set(value) {
            SharedPrefsHelper.setServerZone(value)
        }

    var versionName: String?
        get() = SharedPrefsHelper.getString(VERSION_NAME)
        set(value) {
            SharedPrefsHelper.putString(VERSION_NAME, value)
        }

    /**
     * Defaults to true when never written, the same as useAutoLogin.
     */
    var isShowNonMember: Boolean
        get() = SharedPrefsHelper.getBoolean(SHOW_NON_MEMBER, true)
        set(value) {
            SharedPrefsHelper.putBoolean(SHOW_NON_MEMBER, value)
        }

    /**
     * Resets every property to the default its getter uses: the two true flags back to true, the
     * other flags to false, strings and tokens to null, and the server zone to 0.
     */
    fun clear() {
        isPrefMigrationComplete = false
        isShowNonMember = true
        useAutoLogin = true
        useBioLogin = false
        useFingerPrint = false
        pcid = null
        refreshToken = null
        authToken = null
        appNo = null
        serverZone = 0
        versionName = null
        scheme = null
        pkgName = null
    }
}
