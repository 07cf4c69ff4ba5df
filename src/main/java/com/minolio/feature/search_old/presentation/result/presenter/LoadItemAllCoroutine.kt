/*
 * Suspending pass-through that returns whatever presenter.loadItemAll produces for the given
 * request parameters.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import unnamed.RequestParams

suspend fun loadItemAllCoroutine(presenter: SearchResultPresenter, parameters: RequestParams) =
    presenter.loadItemAll(parameters)
