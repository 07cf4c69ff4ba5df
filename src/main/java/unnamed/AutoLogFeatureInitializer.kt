/*
 * Turns on crash, error and ANR reporting, but only when the app allows auto-logged app events.
 * start() calls FeatureFlags2.checkFeature once per report kind and passes a private handler that
 * takes the flag's Boolean result. Each handler does nothing when it is given false.
 */
package unnamed

import androidx.annotation.RestrictTo
import unnamed.FeatureFlags2.FeatureKind

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AutoLogFeatureInitializer {

    private fun enableCrashReporting(eventEnabled: Boolean) {
        if (eventEnabled) {
            CrashReportHandler.enable()
            // The shield and thread-check monitors are only considered after CrashReportHandler is
            // enabled. Each one is also gated by its own flag.
            if (FeatureFlags2.isEnabled(FeatureKind.CrashShield)) {
                CrashShieldAnalyzer.enable()
                CrashReporter.enable()
            }
            if (FeatureFlags2.isEnabled(FeatureKind.ThreadCheck)) {
                ThreadCheckMonitor.enable()
            }
        }
    }

    private fun enableErrorReporting(eventEnabled: Boolean) {
        if (eventEnabled) {
            ErrorLogger.enable()
        }
    }

    private fun enableAnrReporting(eventEnabled: Boolean) {
        if (eventEnabled) {
            AnrReportManager.enable()
        }
    }

    @JvmStatic
    fun start() {
        // With auto-logging off, none of the three feature checks is made.
        if (!AppContextProvider.getAutoLogAppEventsEnabled()) {
            return
        }
        FeatureFlags2.checkFeature(FeatureKind.CrashReport, ::enableCrashReporting)
        FeatureFlags2.checkFeature(FeatureKind.ErrorReport, ::enableErrorReporting)
        FeatureFlags2.checkFeature(FeatureKind.AnrReport, ::enableAnrReporting)
    }
}
