package com.minolio.feature.product.detail.data.entity.cmm.prdinfo

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

/**
 * 공통 > 카드형 상품 정보 아이템
 */
data class PrdCardTypeInfo (
    /** 정보 색상 */
    val infoColor: String?,
    /** 정보 아이콘 이미지 URl */
    val infoIconImgUrl: String?,
    /** 정보 URL */
    val infoUrl: String?,
    /** 정보 */
    val infoList: ArrayList<PrdInfoItem>?
)
