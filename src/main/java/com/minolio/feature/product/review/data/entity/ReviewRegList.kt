/*
 * Pairs the milgMsg text with a nullable list of ReviewRegItem entries; both start null.
 */
package com.minolio.feature.product.review.data.entity

import java.util.ArrayList

class ReviewRegList {
    var milgMsg: String? = null
    var notPdtEvalList: ArrayList<ReviewRegItem>? = null
}
