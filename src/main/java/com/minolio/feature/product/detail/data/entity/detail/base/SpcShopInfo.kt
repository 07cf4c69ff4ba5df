/*
 * Holds an icon, a name and a URL, each possibly null.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class SpcShopInfo(
    val spcShopIcon: String?,
    val spcShopNm: String?,
    val spcShopUrl: String?
)
