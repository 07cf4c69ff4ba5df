/*
 * Shows network and server error dialogs on the activity held in SsgApplication.sActivityContext,
 * keeping the last one in currentDialog. The public show methods go ahead only while that activity
 * exists and is not finishing. They post to its UI thread, where the private builders dismiss the
 * previous dialog before creating and storing the new one. One layout offers finish-app and retry,
 * plus a server-mode button in debug builds. The other offers retry and close. The default retry
 * listeners resend every pending net task through NetTaskManager. getTitle and getMessage pick
 * text from remote config when it is active and valid, and otherwise from string resources.
 */
package unnamed

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig
import com.minolio.base.presentation.main.view.MainActivity

object NetworkErrorDialog {
    /**
     * isShowingDialog reads this. It is set to null when no usable activity exists or showing
     * throws.
     */
    private var currentDialog: AlertDialog? = null

    // Show error dialog with retry and finish app action buttons.
    private fun showErrorDialog(
        title: String,
        msg: String,
        retryFunction: DialogInterface.OnClickListener
    ) {
        // The old dialog is dismissed first, so at most one tracked dialog is on screen.
        currentDialog?.dismiss()

        AlertDialogBuilder(SsgApplication.sActivityContext)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(StringResourceIds.finish_app, ::onFinishClicked)
            .setNegativeButton(StringResourceIds.retry, retryFunction)
            .apply {
                // The server-mode button exists only in debug builds and acts only when the
                // context is a MainActivity.
                if (BuildConfig.DEBUG) setNeutralButton(StringResourceIds.server_mode, ::onServerModeClicked)
            }.create()
            .also { currentDialog = it }
            ?.show()
    }

    private fun onFinishClicked(di: DialogInterface, which: Int) {
        AppUtils.finishApp(SsgApplication.sActivityContext)
    }

    private fun onServerModeClicked(di: DialogInterface, which: Int) {
        (SsgApplication.sActivityContext as? MainActivity)?.let { it ->
            ServerModeUtil.changeServerMode(it)
        }
    }

    private fun onRetryClicked(di: DialogInterface, which: Int) {
        // Retry resends all queued tasks rather than only the one that failed.
        NetTaskManager.getInstance().sendAllSsgNetTask()
    }

    fun getMessage(bConnected: Boolean, connectedMsgRes: Int): String =
        if (bConnected) {
            // The remote message replaces the resource only when the network config is active and
            // its msg passes isValid. A null msg falls back to an empty string.
            if (SsgAppsRemoteConfig.network.active && SsgAppsRemoteConfig.network.msg.isValid()) {
                SsgAppsRemoteConfig.network.msg ?: ""
            } else {
                com.minolio.base.SsgApplication.getContext().getString(connectedMsgRes)
            }
        } else {
            // When not connected, connectedMsgRes is ignored and a fixed resource is used.
            com.minolio.base.SsgApplication.getContext().getString(StringResourceIds.network_error_msg_00)
        }

    fun getTitle(bConnected: Boolean): String =
        if (bConnected) {
            if (SsgAppsRemoteConfig.network.active && SsgAppsRemoteConfig.network.title.isValid()) {
                SsgAppsRemoteConfig.network.title ?: ""
            } else {
                com.minolio.base.SsgApplication.getContext().getString(StringResourceIds.server_error)
            }
        } else {
            com.minolio.base.SsgApplication.getContext().getString(StringResourceIds.network_error)
        }


    /**
     * Queued tasks are resent before the caller's onRetry runs.
     */
    private fun retryAndNotify(onRetry: () -> Unit, dialog: DialogInterface, which: Int) {
        NetTaskManager.getInstance().sendAllSsgNetTask()
        onRetry()
    }

    /**
     * Returns false when no dialog has been stored or the stored one has been dismissed.
     */
    fun isShowingDialog(): Boolean = currentDialog?.isShowing == true

    fun showDialogFinishAppAndRetry(title: String, msg: String) {
        showDialogFinishAppAndRetry(
            title,
            msg,
            DialogInterface.OnClickListener { di, i -> onRetryClicked(di, i) })
    }

    fun showDialogRetryAndClose(title: String, msg: String, onCancel: () -> Unit) {
        // The empty onRetry means retry only resends queued tasks. onCancel runs on close.
        showDialogRetryAndClose(title, msg, {}, onCancel)
    }

    fun showDialogFinishAppAndRetry(
        title: String,
        msg: String,
        retryFuncton: DialogInterface.OnClickListener
    ) {
        try {
            // The dialog is built later on the UI thread. With no activity, or a finishing one,
            // nothing is shown and currentDialog is cleared. Any exception also clears it.
            SsgApplication.sActivityContext?.takeIf { !it.isFinishing }?.let { activity ->
                activity.runOnUiThread { showErrorDialog(title, msg, retryFuncton) }
            } ?: run {
                currentDialog = null
            }
        } catch (e: Exception) {
            currentDialog = null
        }
    }

    fun showDialogRetryAndClose(title: String, msg: String, onRetry: () -> Unit, onCancel: () -> Unit) {
        return showDialogRetryAndClose(
            title,
            msg,
            DialogInterface.OnClickListener { di, i -> retryAndNotify(onRetry, di, i) },
            onCancel
        )
    }

    fun showDialogRetryAndClose(
        title: String,
        msg: String,
        retryFuncton: DialogInterface.OnClickListener,
        onCancel: () -> Unit
    ) {
        try {
            // Same guard as the finish-app variant: no usable activity, or an exception, clears
            // currentDialog and shows nothing.
            SsgApplication.sActivityContext?.takeIf { !it.isFinishing }?.let { activity ->
                activity.runOnUiThread { showRetryDialog(title, msg, retryFuncton, onCancel) }
            } ?: run {
                currentDialog = null
            }
        } catch (e: Exception) {
            currentDialog = null
        }
    }

    // Show error dialog with retry and cancel action buttons.
    private fun showRetryDialog(
        title: String,
        msg: String,
        retryFunction: DialogInterface.OnClickListener,
        onCancel: () -> Unit
    ) {
        // As in showErrorDialog, the previous dialog is dismissed before the new one is stored.
        currentDialog?.dismiss()

        AlertDialogBuilder(SsgApplication.sActivityContext)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(StringResourceIds.retry, retryFunction)
            .setNegativeButton(StringResourceIds.close) { di, i -> onCloseClicked(onCancel, di, i) }
            .create()
            .also { currentDialog = it }
            ?.run { show() }
    }

    /**
     * The dialog and which arguments are unused. Only the caller's onCancel runs.
     */
    private fun onCloseClicked(onCancel: () -> Unit, dialog: DialogInterface, which: Int) {
        onCancel()
    }
}
