/*
 * Writes the event index into the helper's dtlInfo before building the floating filter from that
 * same helper. It then tells the view whether the benefit option is selected.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import unnamed.SearchFragmentView

fun floatingFilterCoroutine(presenter: SearchResultPresenter, index: Int) {
    presenter.searchFilterHelper.dtlInfo.eventIndex = index
    (presenter.view as SearchFragmentView).initFloatingFilter(presenter.searchFilterHelper.getFilterForFloating())
    (presenter.view as SearchFragmentView).updateFloatingFilter(presenter.searchFilterHelper.isBenefitSelected)
}
