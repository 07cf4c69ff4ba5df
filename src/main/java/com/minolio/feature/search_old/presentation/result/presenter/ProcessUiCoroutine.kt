package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon
import unnamed.ValueHolder4

/**
 * Hands the held SearchCommon to processUI on the presenter.
 */
fun processUiCoroutine(presenter: SearchResultPresenter, common: ValueHolder4<SearchCommon>) {
    presenter.processUI(common.element)
}
