package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 * Link, image and text fields are all nullable; linkUrl is present only when clicking opens a
 * link.
 */
data class InfoListItem(
    val linkUrl: String?, // 링크주소(클릭시 링크일 경우에만 존재)
    val imgUrl: String?, // 이미지주소
    val rplcText: String? // 이미지 텍스트
)
