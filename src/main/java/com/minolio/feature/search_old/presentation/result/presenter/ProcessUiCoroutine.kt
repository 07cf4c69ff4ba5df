/*
 * Reads the SearchCommon held in the shared object reference's element and passes it to the
 * presenter's processUI.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon
import kotlin.jvm.internal.Ref

fun processUiCoroutine(presenter: SearchResultPresenter, common: Ref.ObjectRef<SearchCommon>) {
    presenter.processUI(common.element)
}
