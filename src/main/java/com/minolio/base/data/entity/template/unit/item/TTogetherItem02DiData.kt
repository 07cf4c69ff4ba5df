package com.minolio.base.data.entity.template.unit.item

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/**
 * Unlike the review units, this extends BaseTemplateAreaItem directly, so its itemList is a
 * constructor property and counts in equality.
 */
data class TTogetherItem02DiData(
    val banr:  BannerList?,
    val itemList: ArrayList<DealItemUnit>?,
    val maiTitleNm1: String?, // [배경색:2856e5] [색:FFe8f0] [굵기:7] 메인 타이틀 문구
    val bakgrndColrCdVal: String?, // [타입:color] 배경색
    val textColrCdVal: String?, // [타입:color] 텍스트 색
    val hasTextBlack: String?, // Y, N(있는 경우만 사용한다)
    val linkUrl: String? // 타이틀 클릭시 이동할 페이지
) : BaseTemplateAreaItem() {

}
