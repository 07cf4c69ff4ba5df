package com.minolio.base.data.entity.template.unit.rollingbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/***************************************************************************************************

 * 배너 슬라이드형 - 원컬러
 ***************************************************************************************************/
data class TColorRollingBannerDiData (
    val banrList: ArrayList<BannerList>?, //1뎁스 BannerList
    val textColrCdVal : String?, //	폰트 색상
    val bakgrndColrCdVal : String? //	배경 색상
)
: BaseTemplateAreaItem()
