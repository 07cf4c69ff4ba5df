/*
 * Holds a nullable category list for one module item, as a BaseClientModuleItemDiData subclass.
 */
package com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrocery

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * Two instances are equal when their ctgList contents match, or when both lists are null.
 */
data class SiblingsCtgListGroceryDiData(
    val ctgList: ArrayList<DisplayCategoryItemDiData>?,
) : BaseClientModuleItemDiData()
