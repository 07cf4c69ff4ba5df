/*
 * Adapts the repository's search callback to a suspended coroutine. Loaded data resumes the
 * continuation with that SearchCommon, and the no-data case resumes it with null, so the waiting
 * caller gets a nullable result.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon
import kotlin.coroutines.Continuation
import unnamed.SearchRepository

class SearchResultLoadCallback(private val continuation: Continuation<SearchCommon?>) : SearchRepository.SearchCallback<SearchCommon> {
    override fun onDataNotAvailable() {
        continuation.resumeWith(Result.success(null))
    }
    override fun onSearchResultLoaded(data: SearchCommon) {
        continuation.resumeWith(Result.success(data))
    }
}
