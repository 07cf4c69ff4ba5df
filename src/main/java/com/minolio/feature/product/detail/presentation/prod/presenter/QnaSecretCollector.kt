/*
 * Handles the result of a request that makes a Q&A post secret. On a success that carries
 * qnaSecretPostngRes, it shows that result's message in an alert unless silent is set. It then
 * asks the presenter to refresh Q&A data when resultYn is "Y".
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import unnamed.CustomAlertDialog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NetResult
import unnamed.StringResourceIds

/**
 * 문의비밀글 알림창
 */
class QnaSecretCollector(val silent: Boolean, val presenter: ProdDetailPresenter) :
    FlowCollector<NetResult<GetQnaSetSecret>> {

    override suspend fun emit(value: NetResult<GetQnaSetSecret>) {
        if (value is NetResult.Success) {
            value.data?.data?.qnaSecretPostngRes?.let { qnaSecretPostngRes ->
                if (!silent) {
                    CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(qnaSecretPostngRes.resultMsg)
                        .setPositiveButton(StringResourceIds.ok).show()
                }
                // Only an exact "Y" refreshes the list. Any other value, null included, keeps the
                // current Q&A data, while the alert has still been shown when not silent.
                if (qnaSecretPostngRes.resultYn == "Y") {
                    presenter.refreshQnAData()
                }
            }
        } else if (value is NetResult.Error) {
        }
    }
}
