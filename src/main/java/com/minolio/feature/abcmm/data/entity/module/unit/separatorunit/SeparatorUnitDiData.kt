/*
 * Separator unit data whose height and background color are both kept as nullable strings.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.separatorunit

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SeparatorUnitDiData(
    val unitHeight: String?,
    val backgroundColor: String?
) : BaseClientModuleItemDiData()
