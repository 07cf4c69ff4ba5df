package com.minolio.base.data.entity.template.unit.rollingbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/***************************************************************************************************

 * 배너(롤링-비디오형)
 ***************************************************************************************************/
data class TVideoRollingBannerDiData (
    val banrList: ArrayList<BannerList>?, //1뎁스 BannerList
    val hasDesc : String?
)
    : BaseTemplateAreaItem()
