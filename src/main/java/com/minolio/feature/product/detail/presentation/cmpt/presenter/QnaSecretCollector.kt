/*
 * Handles the result of a Q&A secret-setting request. On success it shows the server's result
 * message in a dialog unless silent is set, and it refreshes the presenter's Q&A data when the
 * result flag is "Y". Errors and other results are ignored.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret

import unnamed.CustomAlertDialog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NetResult
import unnamed.StringResourceIds

class QnaSecretCollector constructor(
    private val silent: Boolean,
    private val presenter: CmptDetailPresenter
) : FlowCollector<NetResult<GetQnaSetSecret?>?> {

    override suspend fun emit(nt: NetResult<GetQnaSetSecret?>?) {
        when (nt) {
            is NetResult.Success -> {
                // A missing payload at any level ends handling with no dialog and no refresh.
                val results = nt.data?.data?.qnaSecretPostngRes ?: return
                if (!silent) {
                    CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(results.resultMsg)
                        .setPositiveButton(StringResourceIds.ok) { di, _ -> di.dismiss() }
                        .show()
                }
                if (results.resultYn == "Y") {
                    presenter.refreshQnAData()
                }
            }

            is NetResult.Error -> {

            }
            else -> {}
        }
    }
}
