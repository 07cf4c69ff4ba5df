/*
 * Extension that asks the presenter's view to refresh its list display.
 */
package com.minolio.feature.search_old.presentation.result.presenter

internal fun SearchResultPresenter.updateSearchListView() {
    view.updateListView()
}
