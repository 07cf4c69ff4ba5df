/*
 * Open, mutable holder for an image's nullable file name and URL.
 */
package com.minolio.feature.product.review.data.entity

open class PostingImgItem {
    var fileName: String? = null
    var url: String? = null
}
