/*
 * Holds an optional banner and an optional video entry for a video banner module item.
 */
package com.minolio.feature.category.module.data.entity.unit.vodbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class VodBanrDiData(
    val banr: ClientModuleBannerList?,
    val vod: ClientModuleBannerList?
) : BaseClientModuleItemDiData()
