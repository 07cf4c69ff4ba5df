/*
 * Converts ReviewData into ReviewRecommendData: each review becomes post UI data through
 * ReviewDataMapper, and the posts are packaged with a formatted total count, a title and an info
 * URL.
 */
@file:JvmName("ReviewRecommendMapper")

package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData
import java.util.Locale

fun getReviewRecommendUiData(reviewData: ReviewData?, itemId: String?, showItemNm: Boolean = false): ReviewRecommendData? {
    return reviewData?.let {
        // A null reviewData or an empty or null reviewList gives a null result.
        val reviews = it.reviewList?.takeIf { list -> list.size > 0 }

        reviews?.map { review ->
            ReviewDataMapper.getPostContentUiData(review, "", itemId, showItemNm, reviewData.photoViewType)
        }?.filterNotNull()?.toCollection(ArrayList())?.let { posts ->
            val totalCount = StringUtils4.toIntDef(it.totalCnt, 0)
            // A totalCnt that fails to parse counts as 0. The count is zero-padded to two digits,
            // so 7 becomes "/07" and 123 becomes "/123".
            ReviewRecommendData(
                totalCnt = String.format(Locale.getDefault(), "/%02d", totalCount),
                especTitleNm = reviewData.especTitleNm ?: "",
                infoUrl = reviewData.infoLayerUrl ?: "",
                reviewPostData = posts
            )
        }
    }
}
