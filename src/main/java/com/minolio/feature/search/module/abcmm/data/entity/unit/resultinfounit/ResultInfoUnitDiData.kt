/*
 * Pairs a result text with a separate highlight text for one module item, both nullable.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.resultinfounit

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ResultInfoUnitDiData(
    val text: String?,
    val highlightText: String?
): BaseClientModuleItemDiData()
