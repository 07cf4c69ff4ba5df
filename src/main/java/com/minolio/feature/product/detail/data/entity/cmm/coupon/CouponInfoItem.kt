/*
 * Holds one coupon entry as an immutable value; equality, hashing and copy come from the data
 * class.
 */
package com.minolio.feature.product.detail.data.entity.cmm.coupon

data class CouponInfoItem(
    val dcTitle: String?,
    val dcDate: String?,
    val dcValue: String?,
    val dcType: String?,
    val dcMsg: String?,

    val couponUrl: String?,

    val offerId: String?,
    val offerDtlSeq: String?,
    val siteNo: String?,
    val wantedCpnQty: String?,
    val url: String?,
    val maxDcVal: String?,
    val cpnEapsnIssueLimitQty: String?,

    val type: String?
)
