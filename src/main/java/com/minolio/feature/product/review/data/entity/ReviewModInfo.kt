/*
 * Adds post fields to ReviewRegiCommonInfo as nullable mutable properties that start null until
 * set.
 */
package com.minolio.feature.product.review.data.entity

import java.util.ArrayList

class ReviewModInfo : ReviewRegiCommonInfo() {
    var postngId: String? = null
    var premCommentEntryYn: String? = null
    var postngCntt: String? = null
    var postngvodList: ArrayList<PostingvodItem>? = null
    var postngImgList: ArrayList<PostingImgItem>? = null
    var qualityEval: String? = null

    @Suppress("unused")
    fun getIsPremCommentEntryYn(): Boolean {
        // Only a case-insensitive "Y" gives true; null or any other text gives false.
        return premCommentEntryYn?.equals("Y", ignoreCase = true) ?: false
    }

}
