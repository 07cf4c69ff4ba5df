package com.minolio.feature.category.module.data.entity.unit.imgbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/*
 * 이미지배너
 * banr
 * */
data class ImgBanrDiData(
    val banr: ClientModuleBannerList?
) : BaseClientModuleItemDiData()
