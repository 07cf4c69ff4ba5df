/*
 * Handles the main product-information response. It hides the loading view first, then either
 * builds the screen through presenter.setData or shows an alert when the data is missing or the
 * call failed.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo
import unnamed.NetResult
import unnamed.ProductDetailView3
import kotlinx.coroutines.flow.FlowCollector

// ==================================
// 데이터 별 emit 핸들러
// ==================================

/**
 * 아이템정보 emitter
 */
internal class PDInfoEmitter(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetPDInfo>> {

    override suspend fun emit(result: NetResult<GetPDInfo>) {
        val view: ProductDetailView3 = presenter.view as ProductDetailView3
        // Hidden before any branch, so the loading view goes away whatever the result turns out to
        // be.
        view.hideLoadingView()

        if (result is NetResult.Success) {
            val response = result.data
            if (response != null) {
                val pdInfo = response.data
                // A response with no data shows the server's msg through the alert with the true
                // flag instead of building the screen.
                if (pdInfo == null) {
                    presenter.view.showAlertMessage(
                        response.msg,
                        true
                    )
                } else {
                    // 화면 구성
                    presenter.setData(pdInfo)
                }
            }
        } else if (result is NetResult.Error) {
            val pdInfo = (result.error)
            // A null error object shows no message; only the loading view has been hidden.
            if (pdInfo != null) {
                val view: ProductDetailView3 = presenter.view as ProductDetailView3
                view.showAlertMessage(pdInfo.msg, true)
            }
        }
    }
}
