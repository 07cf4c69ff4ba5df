/*
 * Holds a nullable title and text, and either may be missing.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class PDRentalInfo(
    val title: String?,
    val txt: String?
)
