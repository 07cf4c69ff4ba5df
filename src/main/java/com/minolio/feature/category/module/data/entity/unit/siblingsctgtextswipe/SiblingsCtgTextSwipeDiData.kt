/*
 * Carries one module item's DisplayCategoryItemDiData list, typed as a BaseClientModuleItemDiData
 * subclass.
 */
package com.minolio.feature.category.module.data.entity.unit.siblingsctgtextswipe

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * ctgList may be null, and a null list does not equal an empty list.
 */
data class SiblingsCtgTextSwipeDiData(
    val ctgList: ArrayList<DisplayCategoryItemDiData>?,
) : BaseClientModuleItemDiData()
