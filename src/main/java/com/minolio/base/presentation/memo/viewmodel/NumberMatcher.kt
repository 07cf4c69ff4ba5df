package com.minolio.base.presentation.memo.viewmodel

import unnamed.MemoNoteInnerItem

public class NumberMatcher(private val number: String) : Function1<MemoNoteInnerItem, Boolean> {
    /**
     * Uses exact string equality, with no trimming or case folding.
     */
    public override fun invoke(item: MemoNoteInnerItem): Boolean = item.number == number
}
