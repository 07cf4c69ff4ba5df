/*
 * Holds the seller grd icon URL, text and link URL, each nullable.
 */
package com.minolio.feature.product.detail.data.entity.cmm.store

data class SellerGrdInfo(
    val sellerGrdIconUrl: String?,
    val sellerGrdTxt: String?,
    val sellerGrdUrl: String?
)
