/*
 * Sends the presenter's current query to the view through setGnbQuery.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import unnamed.SearchFragmentView

fun setGnbQueryCoroutine(presenter: SearchResultPresenter) {
    (presenter.view as SearchFragmentView).setGnbQuery(presenter.query)
}
