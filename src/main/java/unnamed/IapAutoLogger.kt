/*
 * Turns on automatic in-app purchase logging and picks which logger to start. enableAutoLogging
 * sets a process-wide flag and then calls startTracking, which does nothing unless that flag is
 * set. It starts IapLogger when the billing client version in the app metadata has a major part of
 * 2 or more and the IapLoggingLib2 feature is on, and IapLoggingTracker otherwise. Every method
 * first checks CrashShieldHandler and returns early if the object is marked as crashing, and
 * throwables reach that handler instead of the caller.
 */
package unnamed

import android.content.pm.PackageManager

import androidx.annotation.RestrictTo

import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object IapAutoLogger {
    /**
     * Starts false, so startTracking is a no-op until enableAutoLogging has run.
     */
    private val autoLoggingEnabled = AtomicBoolean(false)

    @JvmStatic
    fun enableAutoLogging() {
        if (CrashShieldHandler.isObjectCrashing(IapAutoLogger::class.java)) {
            return
        }
        try {
            autoLoggingEnabled.set(true)
            startTracking()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, IapAutoLogger::class.java)
        }
    }

    @JvmStatic
    fun startTracking() {
        if (CrashShieldHandler.isObjectCrashing(IapAutoLogger::class.java)) {
            return
        }
        try {
            if (autoLoggingEnabled.get()) {
                if (isBillingV2Available() &&
                    (FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2))
                ) {
                    IapLogger.startIapLogging(AppEventsLogger.getApplicationContext())
                } else {
                    IapLoggingTracker.startIapLogging()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, IapAutoLogger::class.java)
        }
    }

    private fun isBillingV2Available(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        try {
            val context = AppEventsLogger.getApplicationContext()
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (ai != null) {
                val version = ai.metaData.getString("com.google.android.play.billingclient.version")
                    ?: return false
                // For "4.0.1" the split gives "4" and 4 >= 2 returns true; a non-numeric major
                // part makes toInt throw, which is caught below and yields false.
                val majorVersion = version.split(".", limit = 3)[0]
                if (majorVersion.toInt() >= 2) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return false
    }
}
