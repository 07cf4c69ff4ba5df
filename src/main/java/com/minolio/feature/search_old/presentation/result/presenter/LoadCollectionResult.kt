/*
 * Suspending extension that returns whatever the presenter's loadCollection yields for the
 * element, which may be null.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon

internal suspend fun SearchResultPresenter.loadCollectionResult(element: String): SearchCommon? =
    loadCollection(element)
