package com.minolio.base.presentation.memo.viewmodel

/** Clears all note items locally and asks the server to delete them as well. */
public class DeleteAllKeywordSuspend(private val model: MemoViewModel) {
    public suspend operator fun invoke() {
        // When the list is already empty, nothing is cleared and no delete request is sent.
        if (model.getNoteItemInnerListSize() > 0) {
            (model.getNoteItemInnerList())?.clear()
            model.updateNoteItemView()
            model.requestDeleteAllNoteApi()
        }
    }
}
