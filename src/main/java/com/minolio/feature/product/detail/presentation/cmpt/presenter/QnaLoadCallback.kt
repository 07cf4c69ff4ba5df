/*
 * Shows the presenter's Q&A loading view when a request starts and its refresh view on a network
 * error.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import retrofit2.Response
import unnamed.NetCallback

class QnaLoadCallback(private val presenter: CmptDetailPresenter) : NetCallback.EmptyNetCallback<Any>() {
    override fun onNetError(httpCode: Int, response: Response<*>?) {
        presenter.addQnARefreshView()
    }

    override fun onNetStart() {
        presenter.addQnALoadingView()
    }
}
