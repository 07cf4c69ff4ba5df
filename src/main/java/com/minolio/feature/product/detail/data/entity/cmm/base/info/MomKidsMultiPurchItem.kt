/*
 * Carries three nullable strings, one of them a URL, as an immutable value.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info

data class MomKidsMultiPurchItem(
    val dcTitle : String?,
    val joinUrl : String?,
    val dcMsg : String?
)
