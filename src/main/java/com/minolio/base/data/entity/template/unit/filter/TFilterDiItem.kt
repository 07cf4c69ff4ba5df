/*
 * Filter entry adapted to the global filter view, which shows its name as display text.
 */
package com.minolio.base.data.entity.template.unit.filter

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class TFilterDiItem(
    val filterNm: String?,
    val ageType: String?,
    val genderType: String?,
    val shppType: String?,
    val itemType: String?,
    val filterType: String?,
    val filterValue: String?
) : GlobalFilterView.FilterItem {
    /**
     * Computed from filterNm on each read, so a null name yields null text.
     */
    override val dispTxt: String?
        get() = filterNm
    /**
     * Calls the interface's own default, so the result matches not overriding.
     */
    override fun getHelpMessage(): String? = super.getHelpMessage()
}
