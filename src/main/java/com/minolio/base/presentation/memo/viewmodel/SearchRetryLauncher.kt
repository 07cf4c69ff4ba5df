package com.minolio.base.presentation.memo.viewmodel

/**
 * 검색 API 재요청을 실행하는 클래스입니다.
 */
class SearchRetryLauncher(private val model: MemoViewModel) : Function0<Unit> {
    override fun invoke() {
        // Passes a new SearchRetryAction on every call, so each retry builds its own action.
        with(model) { model.processVM(SearchRetryAction(model)) }
    }
}
