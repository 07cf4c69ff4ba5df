/*
 * Holds an optional message and reward text, both null by default.
 */
package com.minolio.feature.product.review.data.entity

data class ReviewRewardItem(
        val msg: String? = null,
        val reward: String? = null
)
