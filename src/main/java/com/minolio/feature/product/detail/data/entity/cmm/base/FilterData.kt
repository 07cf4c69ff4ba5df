package com.minolio.feature.product.detail.data.entity.cmm.base

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import unnamed.TabItem
import unnamed.toCommaFormat

/**
 * Every field is nullable, and selected is kept as text rather than as a Boolean.
 */
data class FilterData(
    // 필터 칼럼명
    val filterColNm: String?,
    // 건수
    val cnt: String?,
    // 필터 칼럼
    val filterCol: String?,
    // 선택 여부
    val selected: String?
) : TabItem, GlobalFilterView.FilterItem {

    /**
     * The same filterCol serves as both the tab id and the filter value, so tabs and the filter
     * view stay matched by one key.
     */
    override val tabItemId: String?
        get() = filterCol

    override val tabItemNm: String?
        get() = filterColNm

    // 지금 선택된건지 여부
    val isSelected : Boolean
        get() = selected.equals("true", ignoreCase = true)

    // 텍스트 (컬럼명 + 건수)
    override val dispTxt: String? get() = when {
            // 건수가 없는 경우
            cnt.isNullOrEmpty() -> filterColNm
            else -> "$filterColNm (${cnt.toCommaFormat()})"
        }
}
