/*
 * Holds one module item's category list, typed as a BaseClientModuleItemDiData subclass.
 */
package com.minolio.feature.category.module.data.entity.unit.siblingsctglistdrawer

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * The generated equality compares ctgList by contents, so a null list and an empty one are not
 * equal.
 */
data class SiblingsCtgListDrawerDiData(
    val ctgList: ArrayList<DisplayCategoryItemDiData>?,
) : BaseClientModuleItemDiData()
