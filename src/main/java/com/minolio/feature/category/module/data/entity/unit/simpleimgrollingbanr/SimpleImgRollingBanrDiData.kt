/*
 * Holds the optional list of banners for a simple rolling image banner module item.
 */
package com.minolio.feature.category.module.data.entity.unit.simpleimgrollingbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SimpleImgRollingBanrDiData(
    val banrList: ArrayList<ClientModuleBannerList>?
) : BaseClientModuleItemDiData()
