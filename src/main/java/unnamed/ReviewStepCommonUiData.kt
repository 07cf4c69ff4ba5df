/*
 * Groups nullable review-step text fields with a required banner UI model.
 */
package unnamed

data class ReviewStepCommonUiData(
    val tipNm: String?,
    val maxCnttCnt: String?,
    val maxPhotoCnttCnt: String?,
    val rewardGuideTxt: String?,
    val reviewBannerUiData: ReviewBannerUiData
)
