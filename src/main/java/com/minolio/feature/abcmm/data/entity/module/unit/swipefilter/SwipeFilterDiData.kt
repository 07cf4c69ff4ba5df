/*
 * Carries a swipe filter module's data as a client module item, built on
 * BaseClientModuleItemDiData.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.swipefilter

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.util.ArrayList

/**
 * All four fields are nullable, so isSticky has three states and any list may be absent.
 */
data class SwipeFilterDiData(
    val shppTypeFilter: ArrayList<FilterUnitItemDiData>?,
    val itemTypeFilter: ArrayList<FilterUnitItemDiData>?,
    val filterList: ArrayList<SwipeFilterFilterTypeDiData>?,
    val isSticky : Boolean?
) : BaseClientModuleItemDiData()
