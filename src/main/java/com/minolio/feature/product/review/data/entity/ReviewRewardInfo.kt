/*
 * Pairs a non-null title with a nullable list of ReviewRewardItem entries.
 */
package com.minolio.feature.product.review.data.entity

import java.util.ArrayList

data class ReviewRewardInfo(
        val title: String = "",
        val rewardList: ArrayList<ReviewRewardItem>? = null
)
