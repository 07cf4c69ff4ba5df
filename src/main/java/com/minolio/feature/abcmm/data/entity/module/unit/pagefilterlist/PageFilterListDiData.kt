/*
 * Page filter list unit data that pairs a filter type string with a nullable list of filter
 * entries.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.pagefilterlist

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class PageFilterListDiData(
    // 필터의 종류
    val filterType: String?,
    val clsList: ArrayList<ModuleFilterData>?
) : BaseClientModuleItemDiData()
