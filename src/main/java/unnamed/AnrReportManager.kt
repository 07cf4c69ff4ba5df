/*
 * Uploads saved ANR reports and starts ANR reporting once per process. enable() sets the enabled
 * flag, sends pending reports if auto-logging is on, then calls AnrReportStarter.start().
 * sendANRReports loads each report file, keeps the valid ones in compareTo order, sends at most
 * five, and passes the upload response to deleteSentReports. Each method returns early while
 * CrashReporter marks this object as crashing, and hands any Throwable to
 * CrashReporter.handleThrowable instead of rethrowing.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportManager {
    private val enabled = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        if (CrashReporter.isObjectCrashing(AnrReportManager::class.java)) {
            return
        }
        try {
            // getAndSet(true) returns the previous value, so only the first call gets past here;
            // the flag stays true even if a later step throws.
            if (enabled.getAndSet(true)) {
                return
            }
            if (AppContextProvider.getAutoLogAppEventsEnabled()) {
                sendANRReports()
            }
            AnrReportStarter.start()
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, AnrReportManager::class.java)
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun sendANRReports() {
        if (CrashReporter.isObjectCrashing(AnrReportManager::class.java)) {
            return
        }
        try {
            if (DataProcessing.isDataProcessingRestricted()) {
                return
            }
            val files = AnrReportFiles.listAnrReportFiles()
            val reports = files
                .map(AnrReport::load)
                .filter { it.isValid }
                .sortedWith { r1, r2 -> compareReports(r1, r2) }
            val jsonArray = JSONArray()
            // With eight valid reports, the payload holds only the first five in sorted order.
            for (i in 0 until min(reports.size, 5)) {
                jsonArray.put(reports[i])
            }
            AnrReportFiles.sendReports("anr_reports", jsonArray) {
                deleteSentReports(reports, it)
            }
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, AnrReportManager::class.java)
        }
    }

    /**
     * Returns 0, so the reports are treated as equal, when this object is marked as crashing or
     * compareTo throws; the sort still completes.
     */
    fun compareReports(r1: AnrReport, r2: AnrReport): Int {
        if (CrashReporter.isObjectCrashing(AnrReportManager::class.java)) {
            return 0
        }
        try {
            return r1.compareTo(r2)
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, AnrReportManager::class.java)
        }
        return 0
    }

    fun deleteSentReports(reports: List<AnrReport>, response: ApiResponse) {
        if (CrashReporter.isObjectCrashing(AnrReportManager::class.java)) {
            return
        }
        try {
            try {
                // Reports are cleared only when there is no error and the body has success=true; a
                // missing or non-boolean field makes getBoolean throw JSONException, which is
                // ignored, so the files stay.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    reports.forEach {
                        it.clear()
                    }
                }
            } catch (e: JSONException) {
            }
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, AnrReportManager::class.java)
        }
    }
}
