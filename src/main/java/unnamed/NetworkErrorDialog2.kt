/*
 * Shows network error dialogs through NetworkErrorDialog, with a title and message chosen by
 * whether the network is connected. Retry clicks are routed to LoginFacade. Both entry points
 * return without showing anything while a NetworkErrorDialog or the JsAlertDialog instance is
 * already showing.
 */
package unnamed

import android.content.DialogInterface

import com.minolio.base.SsgApplication

object NetworkErrorDialog2 {

    fun showDialogFinishAppAndRetry(){
        if (NetworkErrorDialog.isShowingDialog() || JsAlertDialog.getInstance().isShowing)
            return
        val isNetworkOn = NetworkUtils.isNetworkConnected(SsgApplication.getContext())
        NetworkErrorDialog.showDialogFinishAppAndRetry(
            NetworkErrorDialog.getTitle(isNetworkOn)
            , NetworkErrorDialog.getMessage(isNetworkOn, R.string.network_error_msg_01)
            , {dialog, which -> NetworkErrorDialog2.retryOnClick(dialog, which)})
    }

    fun showDialogRetryAndClose(onDismiss: (() -> Unit)?){
        if (NetworkErrorDialog.isShowingDialog() || JsAlertDialog.getInstance().isShowing)
            return
        val isNetworkOn = NetworkUtils.isNetworkConnected(SsgApplication.getContext())
        NetworkErrorDialog.showDialogRetryAndClose(
            NetworkErrorDialog.getTitle(isNetworkOn),
            NetworkErrorDialog.getMessage(isNetworkOn, R.string.network_error_msg_02),
            {dialog, which -> NetworkErrorDialog2.retryAndCloseOnClick(dialog, which) },
            {
                // On dismissal LoginFacade.netErrorRemove runs first, then the caller's onDismiss;
                // a null onDismiss is skipped.
                LoginFacade.netErrorRemove()
                onDismiss?.invoke()
            }
        )
    }
    /**
     * Both click handlers ignore the dialog and the button index and only call
     * LoginFacade.netErrorRetry.
     */
    private fun retryOnClick(dialog:DialogInterface, which:Int) {
        LoginFacade.netErrorRetry()
    }

    private fun retryAndCloseOnClick(dialog:DialogInterface, which:Int){
        LoginFacade.netErrorRetry()
    }

}
