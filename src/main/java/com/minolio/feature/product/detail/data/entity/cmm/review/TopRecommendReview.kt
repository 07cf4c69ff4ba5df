/*
 * Holds a single nullable ReviewData in the field itemComment.
 */
package com.minolio.feature.product.detail.data.entity.cmm.review

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData

data class TopRecommendReview(
    val itemComment: ReviewData?
)
