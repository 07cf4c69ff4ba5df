/*
 * Option-list unit data that holds one option filter and one sort filter, each typed to its own
 * sealed subtype, plus nullable settings.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.optionlist

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class OptionListDiData(
    val optionFilter: OptionFilterItemDiData.Option?,
    val sortFilter: OptionFilterItemDiData.Sort?,
    val dtlUrl: String?,
    val isSticky: Boolean?
) : BaseClientModuleItemDiData()
