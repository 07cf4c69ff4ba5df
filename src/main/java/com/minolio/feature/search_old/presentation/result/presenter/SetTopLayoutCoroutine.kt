/*
 * Sets the top layout from a search response, passing its etcCollection and the presenter's
 * noListItem along with it.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon

fun setTopLayoutCoroutine(presenter: SearchResultPresenter, common: SearchCommon) {
    presenter.setTopLayout(common, common.etcCollection, presenter.noListItem)
}
