/*
 * Shows DealDetailPresenter's review loading row when a review request starts, and its refresh row
 * on a network error, both for the same index.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter

import retrofit2.Response
import unnamed.NetRequest.NetCallback

internal class ReviewRequestCallback(private val presenter: DealDetailPresenter,
                                     private val index: Int
) : NetCallback<Any>() {

    override fun onNetError(httpCode: Int, response: Response<*>?) {
        presenter.addReviewRefreshView(index)
    }

    override fun onNetStart() {
        presenter.addReviewLoadingView(index)
    }
}
