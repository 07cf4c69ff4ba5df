package com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * Response of the category selection request: the sibling categories under the prior category
 * that was picked. A missing key leaves null, which the selection list shows as no siblings.
 */
data class CategorySelectionDiData(
    val siblingsList: ArrayList<DisplayCategoryItemDiData>?
)
