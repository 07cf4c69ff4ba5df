package com.minolio.base.data.entity.template.unit.rollingbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/***************************************************************************************************

 * 배너(롤링-기본형)
 ***************************************************************************************************/
data class TSimpleRollingBannerDiData (
    val banrList: ArrayList<BannerList>?, //1뎁스 BannerList
    val hasImgRounded : String? // 	이미지 라운드 여부
)
    : BaseTemplateAreaItem()
