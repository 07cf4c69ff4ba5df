/*
 * Holds app-wide error handlers whose signatures match ErrorHandlingCallback's four hooks. On a
 * network error a handler logs and shows a retry dialog, and an intro network error shows a dialog
 * offering to finish the app or retry. Response errors are acted on only for Maintenance, which
 * shows the maintenance screen with the response's result message.
 */
package unnamed

import com.minolio.login.data.entity.IResponse

object SsgCommonErrorHandler {

    fun processSSGCommonIntroNetError(url: String) {
        SsgLogger.e(message = "processSSGCommonIntroNetError >> $url")
        NetworkErrorDialog2.showDialogFinishAppAndRetry()
    }

    fun processSSGCommonIntroResError(url: String, type: BridgeErrorType, data: Any?) {
        when(type) {
            BridgeErrorType.Maintenance -> {
                SsgLogger.e(message = "processSSGCommonIntroResError >> Maintenance, $url")
                (data as? IResponse)?.getResultMsg().orEmpty().run {
                    MaintenanceScreenHelper.showMaintenanceScreen(this)
                }
            }
            else -> {}
        }
    }

    fun processSSGCommonNetError(url: String, onRetry: (() -> Unit)?) {
        SsgLogger.e(message = "processSSGCommonNetError >> url")
        NetworkErrorDialog2.showDialogRetryAndClose(onRetry)
    }

    fun processSSGCommonResError(url: String, type: BridgeErrorType, data: Any?) {
        when(type) {
            BridgeErrorType.Maintenance -> {
                SsgLogger.e(message = "processSSGCommonResError >> Maintenance")
                (data as? IResponse)?.getResultMsg().orEmpty().run {
                    MaintenanceScreenHelper.showMaintenanceScreen(this)
                }
            }
            else -> {}
        }
    }
}
