package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 * 직통보고구매 (무료배송조건) 정보
 */
data class DirectPurchInfo(
    val title: String?,                                              // 무료배송조건 타이틀
    val txt: String?,                                                // 무료배송조건 설명
    val url: String?,                                                // 무료배송조건 링크url
    val urlLinkTxt: String?                                          // 무료배송조건 링크url 텍스트
)
