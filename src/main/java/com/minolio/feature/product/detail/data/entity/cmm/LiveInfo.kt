/*
 * Pairs two nullable strings in one value-compared data class.
 */
package com.minolio.feature.product.detail.data.entity.cmm

data class LiveInfo(
    val liveCntt1: String?,
    val liveCntt2: String?
)
