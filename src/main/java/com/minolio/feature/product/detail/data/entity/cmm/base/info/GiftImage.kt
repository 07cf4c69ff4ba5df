package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 *
 * 기프트팩 이미지 정보
 */
data class GiftImage(
    val imgUrl: String?,                                            // 기프트팩 이미지
    val rplcTextNm: String?                                        // 기프팩 이미지 top 삽입 문구
)
