/*
 * Routes an app call's outcome: subclasses must handle success, while cancel and error go to the
 * optional callback if one is set.
 */
package unnamed

import android.os.Bundle

abstract class AppCallResultHandler(
    val appCallback: ResultCallback5<*>?
) {

    abstract fun onSuccess(appCall: AppCall, results: Bundle?)

    open fun onCancel(appCall: AppCall) {
        appCallback?.onCancel();
    }

    open fun onError(appCall: AppCall, error: ReportableException) {
        appCallback?.onError(error)
    }

}
