package com.minolio.feature.product.detail.data.entity.cmm.base

/**
 * 예약구매 정보
 */
data class PreOrder(
	val imgUrl: String?,
	val rmnTms: String?,
	val statTxt: String?,
	val strtEndDts: String?,
	val rate: String?,
	val url: String?,
	val linkUrl: String?
)
