/*
 * Carries the item and site identifiers plus two review flags for a review request.
 */
package unnamed

data class ReviewReqData(
    val itemId: String?,
    val siteNo: String?,
    val dispSiteNo: String?,
    val itemMarktId: String?,
    val isItemReviewYn: Boolean,
    val isRepItemYn: Boolean
)
