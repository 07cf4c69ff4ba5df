/*
 * Holds a display category name and its URL, both nullable.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base

data class CtgData(
	val dispCtgNm: String?,
	val url: String?
)
