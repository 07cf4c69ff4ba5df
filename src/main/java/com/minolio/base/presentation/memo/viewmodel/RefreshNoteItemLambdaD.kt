package com.minolio.base.presentation.memo.viewmodel

import unnamed.MemoSection

/** Re-applies the cached note items to the holder list and refreshes the note item view. */
public class RefreshNoteItemLambdaD(private val model: MemoViewModel) : Function0<Unit> {
    public override fun invoke() {
        with(model) { model.processVM {
            // The holder list is restored from the cached note items before the view update, so
            // the refresh shows the cached items.
            model.setHolderInfoList(model.getCachedSection(MemoSection.NOTE_ITEM), MemoSection.NOTE_ITEM)
            model.updateNoteItemView()
        } }
    }
}
