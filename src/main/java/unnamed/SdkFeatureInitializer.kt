/*
 * Enables up to six SDK features once app settings have been fetched. start() first checks whether
 * CrashReporter reports this class as crashing, and if so it does nothing. Otherwise it requests
 * settings asynchronously and, on success, issues one FeatureFlags2.checkFeature per feature. Each
 * check passes a handler that enables its feature only when given true. The fetched settings
 * object itself is not read, and a failed fetch enables nothing.
 */
package unnamed

import androidx.annotation.RestrictTo
import unnamed.FeatureFlags2.FeatureKind

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object SdkFeatureInitializer {
    private fun enableAamFeature(featureEnabled: Boolean) {
        if (featureEnabled) {
            AamManager.enable()
        }
    }

    private fun enableRestrictiveDataFiltering(featureEnabled: Boolean) {
        if (featureEnabled) {
            RestrictiveDataFilter.enable()
        }
    }

    private fun enablePrivacyProtection(featureEnabled: Boolean) {
        if (featureEnabled) {
            PrivacyProtectionManager.enable()
        }
    }

    private fun enableEventDeactivation(featureEnabled: Boolean) {
        if (featureEnabled) {
            EventDeactivationHandler.enable()
        }
    }

    private fun enableIapLogging(featureEnabled: Boolean) {
        if (featureEnabled) {
            IapAutoLogger.enableAutoLogging()
        }
    }

    private fun enableCloudBridge(featureEnabled: Boolean) {
        if (featureEnabled) {
            CloudBridgeManager.enable()
        }
    }

    @JvmStatic
    fun start() {
        // This check sits outside the try, so a class already reported as crashing makes no
        // settings request at all.
        if (CrashReporter.isObjectCrashing(SdkFeatureInitializer::class.java)) {
            return
        }
        try {
            AppSettingsManager.getAppSettingsAsync(
                object : AppSettingsManager.AppSettingsCallback {
                    // The checks are issued in this order, and only from the success callback.
                    // fetchedAppSettings is ignored; a null value still leads to all six checks.
                    override fun onSuccess(fetchedAppSettings: AppSettings?) {
                        FeatureFlags2.checkFeature(
                            FeatureKind.AAM,
                            ::enableAamFeature
                        )
                        FeatureFlags2.checkFeature(
                            FeatureKind.RestrictiveDataFiltering,
                            ::enableRestrictiveDataFiltering
                        )
                        FeatureFlags2.checkFeature(
                            FeatureKind.PrivacyProtection,
                            ::enablePrivacyProtection
                        )
                        FeatureFlags2.checkFeature(
                            FeatureKind.EventDeactivation,
                            ::enableEventDeactivation
                        )
                        FeatureFlags2.checkFeature(FeatureKind.IapLogging, ::enableIapLogging)
                        FeatureFlags2.checkFeature(FeatureKind.CloudBridge, ::enableCloudBridge)
                    }

                    // An error leaves every feature here disabled, and no retry is made.
                    override fun onError() {}
                }
            )
        } catch (t: Throwable) {
            // The throwable is reported against this class instead of being thrown from start() to
            // its caller.
            CrashReporter.handleThrowable(t, SdkFeatureInitializer::class.java)
        }
    }
}
