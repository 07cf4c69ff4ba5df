/*
 * Pairs a nullable title with a nullable ClientModuleItemUnit list, without extending
 * BaseClientModuleItemDiData.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.morebutton

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit

data class MoreButtonItemDiData(
    val moreTitle: String?,
    val moreList: ArrayList<ClientModuleItemUnit>?
)
