/*
 * A top-level helper that works on the presenter's own state. It checks isDettachView first, then
 * either passes the result to processUI or unwinds the loading state in three steps:
 * releaseScreen, setLoading(false) and hideProgressbar.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon

/**
 * Takes the search result that was loaded before the screen asked for it (the repository's
 * liveData) in place of a first request. No result ends the loading the way a failed item
 * request does.
 */
internal fun handlePreLoadedResult(presenter: SearchResultPresenter, common: SearchCommon?) {
    // A result arriving after the view detached is dropped.
    if (presenter.isDettachView) return
    if (common == null) {
        presenter.releaseScreen()
        presenter.setLoading(false)
        presenter.view.hideProgressbar()
        return
    }
    presenter.processUI(common)
}
