/*
 * Drives the presenter's review area: a loading view when a request starts, a refresh view when it
 * fails.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import retrofit2.Response

import unnamed.NetCallback

class ReviewCallback(private val presenter: CmptDetailPresenter) :
    NetCallback.EmptyNetCallback<Any>() {

    override fun onNetError(httpCode: Int, response: Response<*>?) {
        presenter.addReviewRefreshView()
    }

    override fun onNetStart() {
        presenter.addReviewLoadingView()
    }
}
