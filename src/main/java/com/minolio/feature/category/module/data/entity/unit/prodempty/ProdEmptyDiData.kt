/*
 * Holds nullable text and btnTitle as a BaseClientModuleItemDiData subtype, compared by value.
 */
package com.minolio.feature.category.module.data.entity.unit.prodempty

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ProdEmptyDiData (
    val text: String?,
    val btnTitle: String?
) : BaseClientModuleItemDiData()
