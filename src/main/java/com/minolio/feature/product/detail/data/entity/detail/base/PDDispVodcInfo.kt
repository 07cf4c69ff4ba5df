package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * 상품 상세 영상 정보
 */
data class PDDispVodcInfo(
    val maiTitleNm: String?,
    val dispVodcCntt: String?,
    val dpvdRplcTextNm: String?,
    val thmnlImgFileUrl: String?,
    val vodPlyRtVal: String?,
    val bestVodUrl: String?,
    val ssgliveUrl: String?,
    val dispVodcId: String?,
)
