/*
 * Pairs an info text with a URL; either may be null.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class SurveyInfo(
    val infoTxt: String?,
    val url: String?
)
