/*
 * Models option-list filters as a sealed hierarchy, so a when expression over it must handle both
 * the sort case and the option case.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.optionlist

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

import java.util.ArrayList

sealed class OptionFilterItemDiData {
    val filterType: String? = null

    /**
     * Either subtype's list may be null.
     */
    data class Sort(
        val sortFilterList: ArrayList<ModuleFilterData>?
    ) : OptionFilterItemDiData()

    data class Option(
        val optionFilterList: ArrayList<ModuleFilterData>?
    ) : OptionFilterItemDiData()
}
