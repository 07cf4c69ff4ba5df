/*
 * Carries a saved review's title, reward text, posting code and optional text.
 */
package com.minolio.feature.product.review.data.entity

import unnamed.ReviewTextFormatter

data class MyReviewSave(
    val revwTitle: String= "",
    val revwRewardTxt: String= "",
    val postngClsCd: String= "",
    val revwRegTxt: String?=null
) {

    /**
     * Passes the raw reward text to the formatter for display.
     */
    fun rewardUIData(): String {
        return ReviewTextFormatter.convertUiPostTabReward(revwRewardTxt)
    }

}
