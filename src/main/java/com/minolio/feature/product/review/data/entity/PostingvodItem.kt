/*
 * Open, mutable holder for a video's nullable thumbnail and video URLs.
 */
package com.minolio.feature.product.review.data.entity

open class PostingvodItem {
    var vodThmnlImgUrl: String? = null
    var vodUrl: String? = null
}
