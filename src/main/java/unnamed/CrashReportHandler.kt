/*
 * Installs a process-wide uncaught-exception handler that saves a report for SDK-related
 * exceptions, then passes every exception on to the handler that was installed before it. enable()
 * first uploads stored reports when auto-logging is on, then installs the handler only once. The
 * installed instance is kept in a synchronized companion field, so repeated calls do not stack
 * handlers. Stored reports are cleared only after the server answers with success set to true.
 */
package unnamed

import androidx.annotation.RestrictTo
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashReportHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        private val TAG = CrashReportHandler::class.java.canonicalName
        private var installedHandler: CrashReportHandler? = null

        @Synchronized
        @JvmStatic
        fun enable() {
            if (AppContextProvider.getAutoLogAppEventsEnabled()) {
                sendCrashReports()
            }

            // A later call still uploads pending reports, but must not wrap the handler again;
            // otherwise each crash would be saved twice.
            if (installedHandler != null) {

                return
            }

            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            val newHandler = CrashReportHandler(currentHandler)
            Thread.setDefaultUncaughtExceptionHandler(newHandler)
            installedHandler = newHandler
        }

        private fun sendCrashReports() {
            // When data processing is restricted, nothing is uploaded and stored reports stay on
            // disk.
            if (DataRestrictions.isDataProcessingRestricted) {
                return
            }

            val reportFiles = CrashUtils.listExceptionReportFiles()
            val reports = reportFiles.map { file -> CrashReport.load(file) }

            val validReports = reports.filter { it.isValid }
            val sortedValidReports =
                validReports.sortedWith { o1: CrashReport, o2: CrashReport -> compareReports(o1, o2) }

            val reportsToSend = JSONArray()
            // At most five reports go in one request; for example, eight valid reports send only
            // sorted indices 0 to 4.
            for (i in 0 until min(sortedValidReports.size, 5)) {
                reportsToSend.put(sortedValidReports[i])
            }
            CrashUtils.sendReports("crash_reports", reportsToSend) { response: ServerResponse ->
                deleteReportsOnSuccess(sortedValidReports, response)
            }
        }

        private fun compareReports(o1: CrashReport, o2: CrashReport): Int {
            return o1.compareTo(o2)
        }

        private fun deleteReportsOnSuccess(validReports: List<CrashReport>, response: ServerResponse) {
            try {
                // An error or a success value other than true returns early, and a missing success
                // key throws JSONException, which is swallowed, so in both cases nothing is
                // cleared.
                if (response.error != null || response.jsonObject?.getBoolean("success") != true) {
                    return
                }
                validReports.forEach { it.clear() }
            } catch (ignore: JSONException) {
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (CrashUtils.isSDKRelatedException(e)) {
            ErrorReporter.execute(e)

            val report = CrashReport.build(e, CrashReport.ReportType.CrashReport)
            report.save()
        }

        // Exceptions that are not SDK-related skip saving but are still passed to the earlier
        // handler.
        previousHandler?.uncaughtException(t, e)
    }
}
