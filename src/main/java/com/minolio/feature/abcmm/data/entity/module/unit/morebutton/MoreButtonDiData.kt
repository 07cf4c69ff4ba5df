/*
 * Holds a title, a URL string and nested MoreButtonItemDiData, all of them nullable.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.morebutton

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * Equality and copy also cover the nested moreData value.
 */
data class MoreButtonDiData(
    val title: String?,
    val moreUrl: String?,
    val moreData: MoreButtonItemDiData?
) : BaseClientModuleItemDiData()
