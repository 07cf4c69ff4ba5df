package unnamed

/**
 * The star rating row under the price of a product or deal detail (ReviewViewHolder): the
 * average score text, the review count text (regCont; the row is hidden without it), whether a
 * tap opens the reviews, the photo review thumbnails, and the request that loads those reviews.
 */
data class ReviewStarData(
    val avgscrTxt: String?,
    val regCont: String?,
    val isShowReviewOkay: Boolean,
    val imgThumbList: ArrayList<String>?,
    val reqData: ReviewRequestData?,
) {
    /** -1 on a deal detail (its whole review list), REVIEW_INDEX_NOT_DEAL elsewhere: see getReviewArgs. */
    var dealIndex: Int = REVIEW_INDEX_NOT_DEAL
}
