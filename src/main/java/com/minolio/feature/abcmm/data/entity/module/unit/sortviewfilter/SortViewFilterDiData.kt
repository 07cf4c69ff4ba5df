package com.minolio.feature.abcmm.data.entity.module.unit.sortviewfilter

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.util.ArrayList

/**
 * 정렬 / 필터뷰
 *
 * SortViewFilterDiData
 */
data class SortViewFilterDiData(
    val sortFilterList: ArrayList<FilterUnitItemDiData>?
) : BaseClientModuleItemDiData()
