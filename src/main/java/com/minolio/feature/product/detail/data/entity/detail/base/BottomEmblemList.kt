/*
 * Holds one emblem entry as four nullable strings, not a list itself.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class BottomEmblemList(
	val type: String?,
	val festaCd: String?,
	val festaText: String?,
	val selverelDivision: String?,
)
