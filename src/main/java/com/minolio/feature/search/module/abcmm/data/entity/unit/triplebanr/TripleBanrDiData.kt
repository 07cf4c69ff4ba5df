/*
 * Carries a nullable list of ClientModuleBannerList entries as a BaseClientModuleItemDiData
 * subtype.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.triplebanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class TripleBanrDiData(
    val tripleBanrList: ArrayList<ClientModuleBannerList>?,
) : BaseClientModuleItemDiData()
