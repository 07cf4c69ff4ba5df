/*
 * Suspend action that applies a search response: it stores the index, reports success and hides
 * loading, then replaces each section's holder list with its results, except the search filter
 * section, which is set only while it is still missing or empty.
 */
package com.minolio.base.presentation.memo.viewmodel

import kotlin.Pair as DepthPair

import kotlin.jvm.internal.Ref
import unnamed.HolderInfo
import unnamed.MemoSection

class SearchResultApplier(
    private val model: MemoViewModel,
    private val index: Ref.IntRef,
    private val results: ArrayList<DepthPair<Int, ArrayList<HolderInfo>>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.loadedSearchIndex = index.element
        model.networkSuccess()
        model.hideLoading()

        // 서치 검색 아이템 매핑
        for (no in results) {
            // 검색 조건: 아직 채워지지 않은 경우에만 설정
            if (no.first == MemoSection.SEARCH_FILTER.ordinal) {
                // An existing non-empty filter list is left unchanged.
                if (model.getHolderInfoList(MemoSection.SEARCH_FILTER).isNullOrEmpty()) {
                    model.setHolderInfoList(no.second, no.first)
                }
            }
            // 검색 리스트
            else {
                model.setHolderInfoList(no.second, no.first)
            }
        }
    }
}
