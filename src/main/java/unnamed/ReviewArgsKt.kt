/*
 * Maps a review row's dealIndex to all-reviews arguments.
 */
package unnamed

/**
 * The dealIndex of review rows that are not a deal's (product or component detail), as
 * getReviewBasicInfoUiData's default index (-2); -1 is a whole deal, 0.. one of its components.
 */
const val REVIEW_INDEX_NOT_DEAL = -2

/**
 * The all-reviews page arguments of a review row: a deal opens DealReviewCollectionFragment at
 * the component (ReviewFilterAtPosition, -1: the whole deal), which DealDetailFragment requires;
 * a product or component detail opens its list filtered only (ReviewFilterArgs).
 */
fun getReviewArgs(dealIndex: Int): ReviewRoute.AllReviews.ReviewArgs =
    if (dealIndex >= -1) {
        // For example, -1 or 2 give ReviewFilterAtPosition at that position, while -2
        // (REVIEW_INDEX_NOT_DEAL) or any lower value falls through to ReviewFilterArgs.
        ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition(initialPosition = dealIndex)
    } else {
        ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs()
    }
