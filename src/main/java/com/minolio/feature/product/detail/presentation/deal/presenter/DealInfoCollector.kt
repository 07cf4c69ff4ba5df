/*
 * Receives the deal request result, hides the loading view on every emission, then passes a
 * present deal to setData or shows the error message as an alert.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NetResult
import unnamed.ProductDetailView2

internal class DealInfoCollector(private val presenter: DealDetailPresenter
) : FlowCollector<NetResult<GetCommonData<DealInfo>>> {

    override suspend fun emit(value: NetResult<GetCommonData<DealInfo>>) {
        (presenter.view as ProductDetailView2).hideLoadingView()
        when(value) {
            is NetResult.Success -> {
                value.data?.let {
                    // A success without a deal body does nothing more, so only the intro rows
                    // stay.
                    if (it.data == null) return
                    presenter.setData(it.data)
                }
            }
            is NetResult.Error -> {
                value.error?.let {
                    (presenter.view as ProductDetailView2).showAlertMessage(it.msg, true)
                }
            }
            else -> {}
        }
    }
}
