/*
 * A RuntimeException whose message-only constructor may save the message as an error report. It
 * does so when the Facebook SDK is initialized, a random draw passes, and the ErrorReport feature
 * check reports true. The format constructor delegates there, and the others only pass through to
 * RuntimeException. toString returns just the message.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import java.util.Random

/**
 * 메시지를 일정 확률로 에러 리포트로 저장하는 RuntimeException.
 */
open class ReportableException : RuntimeException {
    constructor() {}

    constructor(detailMessage: String?) : super(detailMessage) {
        val rand = Random()
        // 약 50% 확률로 에러 리포트 저장
        if (detailMessage != null && FacebookSdk.isInitialized() && rand.nextInt(100) > 50) {
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport) { result ->
                saveReport(detailMessage, result)
            }
        }
    }

    /**
     * A null format yields a null message, so no report is attempted.
     */
    constructor(format: String?, vararg args: Any?) : this(format?.let { String.format(it, *args) })

    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)

    constructor(throwable: Throwable?) : super(throwable)

    override fun toString(): String {
        return message ?: ""
    }

    companion object {
        const val serialVersionUID = 1L

        private fun saveReport(detailMessage: String, isReport: Boolean) {
            if(isReport) {
                // Errors while saving are swallowed, so building the exception never fails because
                // of reporting.
                try {
                    ErrorReportHandler.save(detailMessage)
                } catch (e: Exception) {
                }
            }
        }

    }
}
