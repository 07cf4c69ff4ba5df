/*
 * Holds a filter description's text and button title, both nullable, alongside the inherited unit
 * fields.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.filterdescription

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class FilterDescriptionDiData(
        val text: String?,
        val btnTitle: String?
) : BaseClientModuleItemDiData()
