/*
 * Wraps a nullable list of DisplayCategoryItemDiData so that it can be passed as a
 * BaseClientModuleItemDiData.
 */
package com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrid

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * A null ctgList differs from an empty list in equals and copy.
 */
data class SiblingsCtgListGridDiData(
    val ctgList: ArrayList<DisplayCategoryItemDiData>?,
) : BaseClientModuleItemDiData()
