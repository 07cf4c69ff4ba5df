/*
 * Wraps a single nullable rank, kept as a String rather than a number.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class StoreSalesRank(
    val rank: String?
)
