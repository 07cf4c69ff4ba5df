/*
 * Pairs a nullable title with a nullable message; either may be null.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class ItemBriefInfo(
    val title: String?,
    val msg: String?,
)
