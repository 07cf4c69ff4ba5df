package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * The main VOD URL and both extra URL/image pairs are each nullable and independent.
 */
data class PDVodDataFile(
    val vodDataFileUrl: String?,		// VOD URL
    val vodDataFileAdd1Url: String?,	// 추가 정보 URL
    val vodDataFileAdd1ImgUrl: String?, // 추가 정보 이미지 URL
    val vodDataFileAdd2Url: String?,	// 추가 정보 2 URL
    val vodDataFileAdd2ImgUrl: String?  // 추가 정보 2 이미지 URL
)
