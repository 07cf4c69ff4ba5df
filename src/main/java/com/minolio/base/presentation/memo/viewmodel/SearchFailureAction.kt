package com.minolio.base.presentation.memo.viewmodel

/**
 * 검색 API 실패 시 실행되는 코루틴 액션 클래스입니다.
 */
class SearchFailureAction(private val model: MemoViewModel)
    : suspend () -> Unit {
    override suspend fun invoke() {
        model.networkFail()
    }
}
