/*
 * A network callback that shows the review loading view when a request starts and the review
 * refresh view on an HTTP error.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import retrofit2.Response
import unnamed.NetCallback

class ReviewLoadCallback(val presenter: ProdDetailPresenter) : NetCallback.EmptyNetCallback<Any>() {

    override fun onNetStart() {
        presenter.addReviewLoadingView()
    }

    override fun onNetError(httpCode: Int, response: Response<*>?) {
        //reload 영역보이기
        presenter.addReviewRefreshView()
    }

}
