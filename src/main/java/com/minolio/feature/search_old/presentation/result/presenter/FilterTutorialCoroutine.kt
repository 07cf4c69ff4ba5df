/*
 * Passes the filter notice info to the presenter's view. The view must be a SearchFragmentView, or
 * the cast throws.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import unnamed.SearchFragmentView

fun filterTutorialCoroutine(presenter: SearchResultPresenter, info: FilterNotiInfo) {
    (presenter.view as SearchFragmentView).updateFilterTutorial(info)
}
