/*
 * Holds one review event entry as immutable, non-null strings, so every field must be given at
 * construction and dates and counts stay unparsed text.
 */
package com.minolio.feature.product.review.data.entity

data class ReviewEventItem(
        val type: String,
        val bnrImg: String,
        val bnrImgLinkUrl: String,
        val bnrImgAlt: String,
        val title: String,
        val cntt: String,
        val eventDate: String,
        val announceDate: String,
        val reward: String,
        val limitCnt: String,
        val infoLayerUrl: String,
        val addImgUrl: String,
        val addImgAlt: String,
        val imgBgCol: String
)
