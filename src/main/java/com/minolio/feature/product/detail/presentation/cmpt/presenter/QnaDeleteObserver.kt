/*
 * Handles the result of a Q&A delete request. Unless the observer was built with silent set, it
 * shows an alert with the server's result message and an OK button that dismisses it. When the
 * result flag is "Y", it asks the presenter to reload Q&A data, whether or not the alert was
 * shown.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import android.content.DialogInterface
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import unnamed.CustomAlertDialog
import unnamed.NetResult
import unnamed.StringResourceIds
import kotlinx.coroutines.flow.FlowCollector

class QnaDeleteObserver(private val silent: Boolean, private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetQnaDelRes?>?> {
    override suspend fun emit(value: NetResult<GetQnaDelRes?>?) {
        if (value !is NetResult.Success) {
            if (value is NetResult.Error) {
                return
            }
            return
        }
        val one = value.data ?: return
        val data = one.data
        if (data == null) {
            return
        }
        // A missing qnaDelRes ends handling with neither an alert nor a refresh.
        val qnaDelRes = data.qnaDelRes ?: return
        if (!silent) {
            // The dialog is built on the activity context held by the application class, not on
            // presenter.view.
            CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setMessage(qnaDelRes.resultMsg)
                .setPositiveButton(
                    StringResourceIds.ok,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dismissDialog(
                            dialog,
                            which
                        )
                    }).show()
        }
        // Refresh QnA data
        if (qnaDelRes.resultYn == "Y") {
            presenter.refreshQnAData()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
