/*
 * A callback with two methods, each receiving review list items and the item id they belong to.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem

interface ReviewImageCallback {
    fun onReviewImageRes(reviewListItems: ArrayList<ReviewListItem>, itemId: String)
    fun onReviewImageResMore(reviewListItems: ArrayList<ReviewListItem>, itemId: String)
}
