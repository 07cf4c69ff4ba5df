/*
 * Holds a filter list item: its labels, a parent ModuleFilterData, its option list, a link field
 * and nullable flags.
 */
package com.minolio.feature.category.module.data.entity.unit.simplefilterlist

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * Every property is nullable, so each Boolean flag can be true, false or null.
 */
data class SimpleFilterListDiData(
    val filterType: String?,
    val title: String?,
    val subTitle: String?,
    val parentFilter: ModuleFilterData?,
    val optionList: ArrayList<ModuleFilterData>?,
    val hasNext: Boolean?,
    val dtlUrl: String?,
    val isOpen: Boolean?,
    val isExpand: Boolean?,
) : BaseClientModuleItemDiData()
