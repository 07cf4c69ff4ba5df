package unnamed

data class ReviewBasicInfo(
    val rate: Float,
    val totalReviewCount: Int,
    val isCanShowReview: Boolean,
    val linkType: Int,
) {
    /**
     * Not in the constructor, so equals, hashCode and copy ignore it.
     */
    var dealCmptIndex: Int = 0
    var oreItemReviewCount: Int = 0

    /**
     * toString also omits dealCmptIndex and oreItemReviewCount.
     */
    override fun toString(): String {
        return "ReviewBasicInfoUiData(rate=$rate, totalReviewCount=$totalReviewCount, isCanShowReview=$isCanShowReview, linkType=$linkType)"
    }
}
