/*
 * Reports network success and hides loading, then walks the section pairs in order, caching known
 * sections and rendering every pair.
 */
package com.minolio.base.presentation.memo.viewmodel

import kotlin.Pair
import unnamed.HolderInfo
import unnamed.MemoSection
import unnamed.MemoTitleUiData

/** Caches each section of the find-note response and pushes it to the holder list. */
public class ApplyFindNoteResultSuspend(private val model: MemoViewModel, private val list: ArrayList<Pair<Int, ArrayList<HolderInfo>>>) {
    public suspend operator fun invoke() {
        model.networkSuccess()
        model.hideLoading()
        for (item in list) {
            // Unknown ordinals skip caching but are still rendered below.
            when (item.first) {
                MemoSection.NOTE_TOOLTIP.ordinal -> model.setCachedSection(MemoSection.NOTE_TOOLTIP, item.second)
                MemoSection.NOTE_ITEM.ordinal -> model.setCachedSection(MemoSection.NOTE_ITEM, item.second)
                // Memo mode comes from the first title holder only when its data is
                // MemoTitleUiData.
                MemoSection.TITLE.ordinal -> {
                    model.setCachedSection(MemoSection.TITLE, item.second)
                    (item.second.getOrNull(0)?.data as? MemoTitleUiData)?.let { model.memoMode = it.memoMode }
                }
            }
            model.setHolderInfoList(item.second, item.first)
            // Runs per pair, so three sections refresh the button three times.
            model.updateBottomButtonView()
        }
    }
}
