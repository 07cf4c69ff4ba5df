/*
 * Holds a badge code and name; the code doubles as its IBadgeItem badge type.
 */
package com.minolio.feature.product.detail.data.entity.deal

import com.minolio.feature.product.detail.data.entity.detail.base.IBadgeItem

data class RightBadgeItem(
	val rightBadgeCd: String?,
	val rightBadgeNm: String?,
) : IBadgeItem {
	override val badgeType: String?
		get() = rightBadgeCd
}
