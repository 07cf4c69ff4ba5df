/*
 * Turns a callback-style collection search into a suspended coroutine. On success, the waiting
 * continuation resumes with the response's item list, or with null if the response or its data is
 * missing. On error, it resumes with null, so the caller sees a failure as a null result rather
 * than an exception.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult2
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import kotlin.coroutines.Continuation
import unnamed.ResultCallback.EmptyResultCallback

class CollectionListCallback(
    private val continuation: Continuation<CollectionItemUnitList?>,
    private val presenter: SearchResultPresenter) : EmptyResultCallback<ReqSearchResult2, GetCommonData<SearchCommon>>() {

    override fun onResultError(request: ReqSearchResult2?, response: GetCommonData<SearchCommon>?): Boolean {
        // Resuming before delegating lets the suspended caller continue whatever the base error
        // handling returns. A continuation may be resumed only once.
        continuation.resumeWith(Result.success(null))
        return super.onResultError(request, response)
    }
    override fun onResultSuccess(bCacheData: Boolean, request: ReqSearchResult2?, response: GetCommonData<SearchCommon>?) {
        continuation.resumeWith(Result.success(response?.data?.itemList))
        response?.data?.itemList?.run {
            presenter.isDettachView()
        }
    }
}
