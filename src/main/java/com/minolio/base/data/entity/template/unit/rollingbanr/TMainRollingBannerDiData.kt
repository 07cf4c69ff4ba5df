package com.minolio.base.data.entity.template.unit.rollingbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/***************************************************************************************************

 * 배너(롤링-메인형)
***************************************************************************************************/
data class TMainRollingBannerDiData (
    val banrList: ArrayList<BannerList>?, //1뎁스 BannerList
    val hasImgRounded : String?,
    val hasTitle : String?
)
: BaseTemplateAreaItem()
