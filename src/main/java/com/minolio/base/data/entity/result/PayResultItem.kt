/*
 * One payment result line; the JSON key cartItemSiteNo fills siteNo.
 */
package com.minolio.base.data.entity.result

import com.google.gson.annotations.SerializedName

data class PayResultItem(
    @SerializedName("cartItemSiteNo") val siteNo: String?,
    val cartId: String?,
    val itemId: String?,
    val currentQty: Int?
)
