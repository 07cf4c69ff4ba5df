/*
 * Holds one nullable ClientModuleBannerList as a BaseClientModuleItemDiData subtype; as a data
 * class, equality compares banr.
 */
package com.minolio.feature.category.module.data.entity.unit.imgtagbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ImgTagBanrDiData(val banr: ClientModuleBannerList?): BaseClientModuleItemDiData()
