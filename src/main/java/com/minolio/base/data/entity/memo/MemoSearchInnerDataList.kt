/*
 * Holds one search result block as nullable fields, and by implementing three interfaces it can
 * serve as filter, title and swipe-item data at once.
 */
package com.minolio.base.data.entity.memo

import com.minolio.base.data.entity.ItemUnit

/**
 * Only unitType and tareaCd are its own; every other property overrides a member of those
 * interfaces.
 */
data class MemoSearchInnerDataList(
    val unitType: String?,
    override val title: String?,
    override val value: String?,
    override val key: String?,
    override val dtlUrl: String?,
    override val filterList: List<MemoSearchFilterList>?,
    override val maiTitleNm1: String?,
    override val maiTitleNm2: String?,
    override val subTitlNm1: String?,
    override val subTitlNm2: String?,
    override val dataList: List<ItemUnit>?,
    override val moreLinkUrl: String?,
    val tareaCd: String?,
) : MemoSearchFilterUiData, MemoSearchTitleUiData, MemoSearchSwipeItemUiData
