package com.minolio.base.data.entity

import com.google.gson.annotations.SerializedName

import unnamed.LabelBuilder

open class DealItemUnit : ItemUnit() {
    /**
     * JSON key is spelled "subtitlNm1"; renaming the key to match the property would stop this
     * field from being filled.
     */
    @SerializedName("subtitlNm1")
    var subTitleNm1: String? = null

    @SerializedName("subtitlNm2")
    var subTitleNm2: String? = null
    var maiTitleNm1: String? = null // 메인 제목
    var maiTitleNm2: String? = null // 메인 부제목
    var mdMsgCntt: String? = null // MD 메시지 내용
    var specialPriceItemImgFileNm: String? = null

    var mdMsgCntt2: String? = null

    var soldOutDispTxt: String? = null

    var prcChngRate: String? = null

    var dispStrtDts: String? = null

    var dispEndDts: String? = null

    var sellStrtDts: String? = null

    var sellEndDts: String? = null

    var dispPiconCntxCntt: String? = null

    var itemSellStateTypeCd: String? = null

    /**
     * 광고 배지 툴팁 텍스트
     */
    var advertBadgeToolTip: String? = null

    /**
     * Null when the response carries no deal items; callers must handle null as well as an empty
     * list.
     */
    var dealItemList: ArrayList<DealCmptItem>? = null

    var iconTagList: ArrayList<BenefitUnit>? = null

    /**
     * 리액팅 데이터 생성
     */
    override fun getReacting(title: String): String {
        // The label text is built by LabelBuilder from this deal's fields and the given title,
        // not assembled here.
        return LabelBuilder.buildLabel(this, title)
    }
}
