package com.minolio.base.presentation.memo.viewmodel

import unnamed.HolderInfo
import unnamed.NumberHolder2
import unnamed.MemoSearchTitleUiData
import unnamed.SwipeProductUnit

/** Matches a holder whose data (or extra data, for swipe units) carries the given number. */
public class HolderNumberMatcher(private val number: String) : Function1<HolderInfo, Boolean> {
    public override fun invoke(holder: HolderInfo): Boolean {
        val d = holder.data
        // Swipe units compare the holder's extraData, not their data, with the number. Any other
        // data type never matches.
        return d is MemoSearchTitleUiData && d.number == number
                || d is SwipeProductUnit && holder.extraData == number
                || d is NumberHolder2 && d.number == number
    }
}
