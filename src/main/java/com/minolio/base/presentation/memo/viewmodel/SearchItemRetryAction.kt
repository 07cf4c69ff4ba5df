package com.minolio.base.presentation.memo.viewmodel

/**
 * [SearchItemRetryLauncher]에서 실행되는
 * 검색 아이템 API 재요청 액션 클래스입니다.
 */
class SearchItemRetryAction(private val model: MemoViewModel)
    : suspend () -> Unit {
    override suspend fun invoke() {
        model.requestSearchItemApi()
    }
}
