package unnamed

/**
 * The "other shopping malls' reviews" link of the review section: its text, such as the count of
 * those reviews, or "" when there is nothing to show.
 */
data class MarketReviewItemData(
    val oreItemReviewTotalCnt: String
)
