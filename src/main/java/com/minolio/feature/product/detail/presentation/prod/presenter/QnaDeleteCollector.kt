/*
 * Handles the result of a Q&A delete request. On a success that carries a delete result, it shows
 * that result's message in an alert unless silent is set. It then asks the presenter to refresh
 * Q&A data when resultYn is "Y".
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import unnamed.CustomAlertDialog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NetResult
import unnamed.StringResourceIds

/**
 * Qna 삭제 알림창
 */
class QnaDeleteCollector(val silent: Boolean, val presenter: ProdDetailPresenter) :
    FlowCollector<NetResult<GetQnaDelRes>> {

    override suspend fun emit(value: NetResult<GetQnaDelRes>) {
        if (value is NetResult.Success) {
            value.data?.data?.qnaDelRes?.let { qnaDelRes ->
                if (!silent) {
                    CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(qnaDelRes.resultMsg)
                        .setPositiveButton(StringResourceIds.ok).show()
                }
                // Only an exact "Y" triggers the refresh. Any other value, null included, leaves
                // the Q&A list as it is, even though the message was already shown when not
                // silent.
                if (qnaDelRes.resultYn == "Y") {
                    presenter.refreshQnAData()
                }
            }
        } else if (value is NetResult.Error) {
        }
    }
}
