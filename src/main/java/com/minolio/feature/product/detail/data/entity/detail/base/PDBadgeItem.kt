/*
 * Product badge whose type serves as its IBadgeItem badge type.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * 상품 뱃지
 */
data class PDBadgeItem(
    val type: String?,
    val txt: String?,
    val shppInfoLnkd: String?,
): IBadgeItem {

    override val badgeType: String?
        get() = type

    /**
     * Excluded from equals, hashCode and copy because it is outside the constructor.
     */
    var url: String? = null;
}
