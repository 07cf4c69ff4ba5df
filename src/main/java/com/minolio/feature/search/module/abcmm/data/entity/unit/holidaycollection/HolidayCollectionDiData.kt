/*
 * Bundles a nullable HolidayCollectionItemDiData list with nullable showAll and hasNext flags as
 * one module item.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class HolidayCollectionDiData(
    val closedDaysList: ArrayList<HolidayCollectionItemDiData>?,
    val showAll: Boolean?,
    val hasNext: Boolean?
) : BaseClientModuleItemDiData()
