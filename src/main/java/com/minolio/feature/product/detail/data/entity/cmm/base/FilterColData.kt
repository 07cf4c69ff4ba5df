/*
 * Describes one filter column as an item for the shared filter view.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class FilterColData(
    // 필터 칼럼
    val filterCol : String?,
    // 필터 칼럼명
    val filterColNm : String?,
    // 선택 여부
    val selected : String?,
) : GlobalFilterView.FilterItem {

    /**
     * The label is the column name alone, unlike FilterData, which appends a count.
     */
    override val dispTxt: String? get() = filterColNm
}
