/*
 * Carries one page of review posts for display; dealIndex is declared in the body, so equals,
 * hashCode, copy and toString leave it out.
 */
package unnamed

/**
 * The review posts shown in a product detail's review section (getReviewPostUiData,
 * ReviewViewHolder2): the posts, the total count for the "more" button (-1 hides it), and for a
 * deal the index of the component item they belong to (-1: all items).
 */
data class ReviewListData(
    val postList: ArrayList<PostContentUiData>,
    val totalCount: Int
) {
    var dealIndex: Int = REVIEW_INDEX_NOT_DEAL
}
