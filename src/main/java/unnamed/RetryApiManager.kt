/*
 * Keeps one process-wide list of failed network requests and either replays or discards them all
 * together. Callers register NetworkErrorData through addRetry. showNetErrorDialog then offers OK
 * or Cancel. OK runs every stored onClickRetry and empties the list. Cancel empties the list
 * without running anything, then cancels the response callback and hides loading.
 * launchCollectWithRetry starts a request through runNetworkRetry on the main dispatcher, and only
 * when a login context exists. The list is an unsynchronized ArrayList held by the singleton.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.minolio.login.presentation.base.entity.NetworkErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Focusing the api retry module.
 */
object RetryApiManager {

    /**
     * Null entries are accepted and kept, and retryAll skips them; entries stay until retryAll or
     * the dialog's cancel clears them.
     */
    private val retryList: ArrayList<NetworkErrorData?> = ArrayList()

    fun clearRetryList() {
        removeAllRetries()
    }

    fun removeAllRetries() {
        SsgLogger.v("[RETRY_API] removeAll")
        retryList.clear()
    }

    /**
     * Retry callbacks must not call addRetry synchronously while this loop runs, because changing
     * an ArrayList during for-each iteration throws ConcurrentModificationException.
     */
    fun retryAll() {
        for (networkErrorData in retryList) {
            networkErrorData?.let {
                networkErrorData.onClickRetry?.invoke()
            }
        }
        SsgLogger.v("[RETRY_API] retryAll")
        // Clearing after the loop means each stored retry runs at most once, and a request that
        // fails again must register itself anew.
        removeAllRetries()
    }

    fun addRetry(data: NetworkErrorData?) {
        SsgLogger.v("[RETRY_API] add")
        retryList.add(data)
    }

    /**
     * retry가 필요한 부분일 경우의 코루틴 실행 부분
     */
    fun <T : Any> launchCollectWithRetry(
        responseCallback: ResponseCallback<*>?,
        block: suspend () -> Flow<T>,
        onDataResult: (T) -> Unit,
        onResult: (Boolean) -> Unit,
        scope: CoroutineScope
    ) {
        // When LoginManager.context is null nothing is launched and neither onDataResult nor
        // onResult is ever called.
        LoginManager.context?.let {
            scope.launch(context = AppDispatchers.main, start = CoroutineStart.DEFAULT) {
                // The cast erases T so runNetworkRetry can take an (Any) -> Unit; it holds as long
                // as only values of type T reach the callback.
                @Suppress("UNCHECKED_CAST")
                runNetworkRetry(it, block, responseCallback, onDataResult as (Any) -> Unit, scope, onResult)
            }
        }

    }

    fun showNetErrorDialog(
        context: Context?,
        serverError: Boolean,
        responseCallback: ResponseCallback<*>?,
        loginView: LoginView?
    ) {
        // let runs even for a null context; null fails the Activity check and falls through to the
        // error log.
        context.let { context ->
            if (context is Activity && !context.isDestroyed && !context.isFinishing) {
                with(context) {
                    val title: String
                    val content: String
                    if (serverError) {
                        title = getString(StringResourceIds2.server_error)
                        content = getString(StringResourceIds2.server_connection_error_msg)
                    } else {
                        title = getString(StringResourceIds2.network_error)
                        content = getString(StringResourceIds2.network_connection_error_msg)
                    }
                    // A new dialog is built on each call, so two failures can show two dialogs
                    // that act on the same shared list.
                    AlertDialog.Builder(context).setTitle(title).setMessage(content)
                        .setPositiveButton(android.R.string.ok, ::onRetryDialogPositive)
                        .setNegativeButton(android.R.string.cancel, fun(di: DialogInterface, i: Int) {
                            onNetErrorDialogNegative(responseCallback, loginView, di, i)
                        })
                        .show()
                }
                // Returning here skips the error log, which is reached only for null, non-Activity
                // or closing contexts.
                return
            }
            SsgLogger.e("ERROR : showNetErrorDialog >> Context is not activity context!!!")
        }
    }

    /**
     * OK replays every stored request and then empties the list through retryAll.
     */
    private fun onRetryDialogPositive(di: DialogInterface, i: Int) {
        retryAll()
    }

    /**
     * Cancel drops every pending retry without running it, then notifies the callback and hides
     * the login loading indicator.
     */
    private fun onNetErrorDialogNegative(
        responseCallback: ResponseCallback<*>?, loginView: LoginView?, di: DialogInterface, i: Int
    ) {
        removeAllRetries()
        responseCallback?.onCancel()
        loginView?.onHideLoading()
    }
}
