/*
 * Carries a nullable ClientModuleBannerList together with a nullable fixedViewType string; both
 * enter data-class equality, hashing and copy.
 */
package com.minolio.feature.category.module.data.entity.unit.itemimgbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ItemImgBanrDiData (
    val banr: ClientModuleBannerList?,
    val fixedViewType: String?
) : BaseClientModuleItemDiData()
