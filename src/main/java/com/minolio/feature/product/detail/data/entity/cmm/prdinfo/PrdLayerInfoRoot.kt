package com.minolio.feature.product.detail.data.entity.cmm.prdinfo

/**
 * 공통 > 레이어 상품 정보 루트
 */
data class PrdLayerInfoRoot(
    /** 레이어 정보 제목 */
    val layerInfoTitle: String,
    /** 레이어 정보 리스트 */
    val layerInfoList: ArrayList<PrdInfoRoot>,
    /** 푸터 텍스트 */
    val footerTxt: String?
)
