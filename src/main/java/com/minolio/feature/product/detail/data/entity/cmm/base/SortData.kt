/*
 * Describes one sort option that works as both a tab item and a filter view item.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import unnamed.TabItem

data class SortData(
	// 정렬 칼럼
	val sortCol : String?,
	//정렬칼럼명
	val sortColNm : String?,
	// 선택 여부
	val selected : String?,
	// 설명
	val helpMsg : String?
) : TabItem, GlobalFilterView.FilterItem {

	/**
	 * Tabs use the sort column as the id and its name as the label.
	 */
	override val tabItemId: String?
		get() = sortCol

	override val tabItemNm: String?
		get() = sortColNm

	override val dispTxt: String? get() = sortColNm

	/**
	 * The help text is helpMsg as received, so it may be null.
	 */
	override fun getHelpMessage(): String? = helpMsg
}
