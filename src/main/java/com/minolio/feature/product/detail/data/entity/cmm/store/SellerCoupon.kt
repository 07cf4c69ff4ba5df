/*
 * Groups two info texts with an optional SellerCouponInfo; every field is nullable.
 */
package com.minolio.feature.product.detail.data.entity.cmm.store

data class SellerCoupon(
    val promInfoTxt: String?,
    val storeInfoTxt: String?,
    val couponInfo: SellerCouponInfo?
)
