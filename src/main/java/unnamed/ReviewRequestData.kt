package unnamed

/**
 * What a review media request needs: the item, its site and display site, the item's market id,
 * and whether the reviews are the item's own and whether it is a representative item.
 */
data class ReviewRequestData(
    val itemId: String?,
    val siteNo: String?,
    val dispSiteNo: String?,
    val itemMarktId: String?,
    val isItemReviewYn: Boolean,
    val isRepItemYn: Boolean
)
