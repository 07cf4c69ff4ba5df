/*
 * Delegates to the presenter to show a Q&A loading view when the request starts and a refresh view
 * on a network error; other callbacks keep EmptyNetCallback's behaviour.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import retrofit2.Response
import unnamed.NetCallback

/**
 * QnA 네트워크 콜백
 *
 * 로딩/재시도 아이템을 추가합니다.
 */
internal class QnANetCallback(private val presenter: ProdDetailPresenter) : NetCallback.EmptyNetCallback<Any>() {

    override fun onNetError(httpCode: Int, response: Response<*>?) {
        presenter.addQnARefreshView()
    }

    override fun onNetStart() {
        presenter.addQnALoadingView()
    }
}
