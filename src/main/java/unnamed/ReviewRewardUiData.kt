/*
 * Holds possibly null review reward info for display.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRewardInfo

data class ReviewRewardUiData(val rewardInfo: ReviewRewardInfo?)
