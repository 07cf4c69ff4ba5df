/*
 * Review summary holder, plus a builder that turns ReviewData with metadata into a rating, counts
 * and a component index.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData

data class ReviewBasicInfo(
    val rate: Float,
    val totalReviewCount: Int,
    val isCanShowReview: Boolean,
    val linkType: Int,
) {
    var dealCmptIndex: Int = 0
    var oreItemReviewCount: Int = 0

    override fun toString(): String {
        return "ReviewBasicInfoUiData(rate=$rate, totalReviewCount=$totalReviewCount, isCanShowReview=$isCanShowReview, linkType=$linkType)"
    }
}

/**
 * Returns null when data or its metaInfo is null. Count text is parsed through toIntDef with a
 * default of 0, and a missing or unparsable average becomes 0.0f.
 */
fun getReviewBasicInfoUiData(
    data: ReviewData?,
    canShowReview: Boolean,
    index: Int = -2,
    originTotalCnt: String? = "",
    linkType: Int = 1
) = data?.takeIf { data.metaInfo != null }?.run {
    var reviewCnt = 0
    // only index -1 keeps the given total count
    val totalCnt = if (index != -1) this.totalCnt else originTotalCnt

    // With the default index -2, data.totalCnt is parsed; with index -1 and originTotalCnt "5",
    // reviewCnt becomes 5.
    reviewCnt = StringUtils4.toIntDef(totalCnt, 0)
    val avg = metaInfo?.recomAvgscr?.toFloatOrNull() ?: 0.0f

    ReviewBasicInfo(avg, reviewCnt, canShowReview, linkType).apply {
        oreItemReviewCount = StringUtils4.toIntDef(oreItemReviewTotalCnt, 0)
        dealCmptIndex = index
    }
}
