/*
 * Maps a ReviewData's reviews into a ReviewListData tagged with the given deal index, or returns
 * null when reviewList is null or empty.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData

fun getReviewPostUiData(data: ReviewData, itemId: String?, postCount: Int, index: Int = REVIEW_INDEX_NOT_DEAL): ReviewListData? {
    return data.reviewList?.takeIf { it.size > 0 }?.let { dataList ->
        val isForAll = index == -1
        val list = ArrayList<PostContentUiData>().apply {
            dataList.forEach {
                // isForAll is true only for index -1. Reviews that map to null are dropped, so the
                // list can be empty while postCount stays as given.
                ReviewDataMapper.getPostContentUiData(it, "", itemId, isForAll, data.photoViewType)?.let {
                    add(it)
                }
            }
        }
        ReviewListData(list, postCount).apply { this.dealIndex = index }
    }
}
