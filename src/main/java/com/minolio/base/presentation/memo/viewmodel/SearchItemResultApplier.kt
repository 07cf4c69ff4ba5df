/*
 * Suspend action that copies the shared index reference's value at run time into the model,
 * reports network success, then appends each result's holder infos to that section's existing
 * list.
 */
package com.minolio.base.presentation.memo.viewmodel

import kotlin.Pair as DepthPair

import kotlin.jvm.internal.Ref
import unnamed.HolderInfo

class SearchItemResultApplier(
    private val model: MemoViewModel,
    private val index: Ref.IntRef,
    private val results: ArrayList<DepthPair<Int, ArrayList<HolderInfo>>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.loadedSearchIndex = index.element
        model.networkSuccess()

        // 서치 검색 아이템 매핑
        for (no in results) {
            // Because of the safe call, a section that has no list yet is skipped.
            model.getHolderInfoList(no.first)?.addAll(no.second)
        }
    }
}
