/*
 * Pairs a coupon info text with its URL; both may be null.
 */
package com.minolio.feature.product.detail.data.entity.cmm.store

data class SellerCouponInfo(
    val infoTxt: String?,
    val url: String?
)
