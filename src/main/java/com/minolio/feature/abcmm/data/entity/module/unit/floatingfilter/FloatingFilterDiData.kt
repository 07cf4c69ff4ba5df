/*
 * Holds a nullable list of filter unit items for a floating filter, alongside the inherited unit
 * fields.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class FloatingFilterDiData(
        val floatingFilterList: ArrayList<FilterUnitItemDiData>?
) : BaseClientModuleItemDiData()
