/*
 * Handles the coupon-download response by showing its message. When the result carries a callback
 * URL, a confirm dialog appears whose positive action opens that URL through WebLauncher;
 * otherwise a plain alert is shown. Failed or empty results show nothing.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import android.content.DialogInterface
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import unnamed.NetResult
import unnamed.WebLauncher
import kotlinx.coroutines.flow.FlowCollector

/**
 * 쿠폰 다운로드
 */
class CouponDownObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetCouponDown?>?> {
    override suspend fun emit(value: NetResult<GetCouponDown?>?) {
        if (value !is NetResult.Success) {
            if (value is NetResult.Error) {
                return
            }
            return
        }
        val one = value.data ?: return
        val dlData = one.data ?: return
        val url = dlData.callbackUrl
        // A null URL and an empty URL both take the plain-alert branch below.
        if (!url.isNullOrEmpty()) {
            presenter.view.showConfirmDialog(
                dlData.message,
                { dialog: DialogInterface, which: Int ->
                    openCouponUrl(
                        url,
                        dialog,
                        which
                    )
                },
                true
            )
        } else {
            // A null message is still shown, as an empty string, rather than skipping the alert.
            presenter.view.showAlertMessage(dlData.message ?: "", false)
        }
    }

    private fun openCouponUrl(url: String?, dialog: DialogInterface, which: Int) {
        WebLauncher.get().loadUrl(url)
    }
}
