/*
 * Shows the outcome of a coupon download. A response without a callback URL gets a plain alert. A
 * response with one gets a confirm dialog whose positive action opens that URL in a web view.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import unnamed.NetResult
import unnamed.WebLauncher as WebNavigator
import kotlinx.coroutines.flow.FlowCollector

/**
 * 쿠폰 다운로드 emitter
 */
internal class CouponDownEmitter(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetCouponDown>> {

    override suspend fun emit(result: NetResult<GetCouponDown>) {
        if (result is NetResult.Success) {
            val item = result.data?.data
            if (item != null) {
                val callbackUrl = item.callbackUrl
                // Null and empty URLs are treated alike; a null message is shown as an empty
                // string in either dialog.
                if (callbackUrl.isNullOrEmpty()) {
                    presenter.view.showAlertMessage(item.message ?: "", false)
                } else {
                    presenter.view.showConfirmDialog(
                        item.message ?: "",
                        { _, _ -> openCouponUrl(callbackUrl) },
                        true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * It sits in the companion object, so it touches no presenter state and only forwards the
         * URL to the WebNavigator instance.
         */
        private fun openCouponUrl(couponUrl: String) {
            // 웹뷰 열기
            (WebNavigator.get()).loadUrl(couponUrl)
        }
    }
}
