package com.minolio.base.presentation.memo.viewmodel

import unnamed.MemoSection

/**
 * [NoteItemLauncher]의 실행 액션 클래스입니다.
 */
class NoteItemUpdateAction(private val model: MemoViewModel)
    : suspend () -> Unit {
    /**
     * The cached NOTE_ITEM section must be stored before the view update, so the update reads the
     * new list.
     */
    override suspend fun invoke() {
        // 캐시된 노트 아이템 리스트로 업데이트
        model.setHolderInfoList(model.getCachedSection(MemoSection.NOTE_ITEM), MemoSection.NOTE_ITEM)
        model.updateNoteItemView()
    }
}
