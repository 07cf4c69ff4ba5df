/*
 * Holds a best-seller title and its popUrl, both nullable.
 */
package com.minolio.feature.product.detail.data.entity.cmm.store

data class BestSeller(
    val title: String?,
    val popUrl: String?
)
