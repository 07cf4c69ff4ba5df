package com.minolio.base.presentation.memo.viewmodel

/**
 * [SearchRetryLauncher]에서 실행되는
 * 검색 API 재요청 액션 클래스입니다.
 */
class SearchRetryAction(private val model: MemoViewModel)
    : suspend () -> Unit {
    override suspend fun invoke() {
        model.requestSearchApi()
    }
}
