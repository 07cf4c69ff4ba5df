package com.minolio.feature.filter.detail.data.entity.unit.category

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * Category filter item type that adds a nullable recomDispCategoryList and a nullable count to the
 * base class fields.
 */
data class FilterDetailCategoryDiData(
    val recomDispCategoryList: ArrayList<FilterUnitItemDiData>?,
    val count: Int?,
) : BaseFilterDetailItemDiData()
