/*
 * Forwards the returnUrl of a search response to the presenter's goResultUrl.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.feature.search_old.data.entity.SearchCommon

fun goResultUrlCoroutine(presenter: SearchResultPresenter, common: SearchCommon) {
    presenter.goResultUrl(common.returnUrl)
}
