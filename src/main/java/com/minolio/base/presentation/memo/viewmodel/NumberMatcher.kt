/*
 * Predicate accepting a note item only when its number equals the given one.
 */
package com.minolio.base.presentation.memo.viewmodel

import unnamed.MemoNoteItem

public class NumberMatcher(private val number: String) : Function1<MemoNoteItem, Boolean> {
    public override fun invoke(item: MemoNoteItem): Boolean = item.number == number
}
