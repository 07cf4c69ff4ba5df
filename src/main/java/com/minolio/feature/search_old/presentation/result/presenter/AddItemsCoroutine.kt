/*
 * Shows loaded result items: it reports success once while mFromLnb is set and then clears the
 * flag, releases the screen, inserts the items at position 0 of the model's data area, and
 * refreshes the list using hasNext().
 */
package com.minolio.feature.search_old.presentation.result.presenter

import unnamed.ListItem2
import unnamed.SearchFragmentView

fun addItemsCoroutine(presenter: SearchResultPresenter, items: ArrayList<ListItem2>) {
    if (presenter.mFromLnb) {
        (presenter.view as SearchFragmentView).onSuccessSearchResult()
        presenter.mFromLnb = false
    }
    presenter.releaseScreen()
    presenter.model.addItemsAtDataArea(0, items)
    (presenter.view as SearchFragmentView).updateListView(presenter.hasNext())
}
