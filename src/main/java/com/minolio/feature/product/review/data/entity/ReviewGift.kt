/*
 * Holds review gift settings; any field may be absent.
 */
package com.minolio.feature.product.review.data.entity

import java.util.ArrayList

data class ReviewGift(
        val mandatory: String?,
        val title: String?,
        val alertMsg: String?,
        val tagList: ArrayList<ReviewGiftTag>?
) {
    /**
     * Only a case-insensitive "true" gives true; null or other text gives false.
     */
    val isMandatory: Boolean = mandatory?.equals("true", ignoreCase = true) ?: false
}
