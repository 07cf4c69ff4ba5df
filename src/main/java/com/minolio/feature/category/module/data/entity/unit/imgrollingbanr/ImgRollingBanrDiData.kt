package com.minolio.feature.category.module.data.entity.unit.imgrollingbanr

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/*
 * 롤링배너
 * */
data class ImgRollingBanrDiData(
    val banrList: ArrayList<ClientModuleBannerList>?
) : BaseClientModuleItemDiData()
