package com.minolio.base.presentation.memo.viewmodel

/**
 * 노트 아이템 섹션 업데이트를 실행하는 클래스입니다.
 */
class NoteItemLauncher(private val model: MemoViewModel)
    : Function0<Unit> {
    override fun invoke() {
        with(model) { model.processVM(NoteItemUpdateAction(model)) }
    }
}
