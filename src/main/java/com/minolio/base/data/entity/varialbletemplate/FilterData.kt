/*
 * Describes one selectable filter with nullable fields; it builds labels through LabelBuilder and
 * shows filterNm as its display text in the filter view.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.data.entity.base.ReactingData
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import unnamed.LabelBuilder

data class FilterData(
    val ageType: String?,
    val genderType: String?,
    val shppType: String?,
    val itemType: String?,
    val filterNm: String?,
    val filterType: String?,
    val filterValue: String?
) : ReactingData(), GlobalFilterView.FilterItem {
    override fun getReacting(key: String?): String? {
        return LabelBuilder.buildLabel(this, key)
    }

    override val dispTxt: String?
        get() = filterNm
}
