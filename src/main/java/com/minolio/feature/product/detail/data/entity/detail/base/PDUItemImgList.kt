package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * Every field is nullable, so an entry may lack sequence or URL.
 */
data class PDUItemImgList(
    val dataSeq: String?,	// 이미지 sequence
    val imgUrl: String?		// 이미지 URL
)
