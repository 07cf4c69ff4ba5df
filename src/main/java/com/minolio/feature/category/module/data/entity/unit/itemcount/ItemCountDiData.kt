/*
 * Pairs a nullable Int itemCount with nullable text in a BaseClientModuleItemDiData subtype.
 */
package com.minolio.feature.category.module.data.entity.unit.itemcount

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ItemCountDiData (
    val itemCount: Int?,
    val text: String?
): BaseClientModuleItemDiData()
