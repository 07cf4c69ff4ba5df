/*
 * Ends a load in this order: it refreshes the list, clears the presenter's loading flag, and hides
 * the view's progress bar.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import unnamed.SearchFragmentView

fun hideProgressCoroutine(presenter: SearchResultPresenter) {
    (presenter.view as SearchFragmentView).updateListView()
    presenter.setLoading(false)
    (presenter.view as SearchFragmentView).hideProgressbar()
}
