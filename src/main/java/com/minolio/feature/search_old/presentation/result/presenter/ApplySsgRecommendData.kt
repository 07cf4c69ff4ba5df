/*
 * Extension that passes a recommendation item list straight to the presenter's
 * setSsgRecommendData.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList

internal fun SearchResultPresenter.applySsgRecommendData(list: CollectionItemUnitList) {
    setSsgRecommendData(list)
}
