/*
 * Holds an optional list of saved reviews and the current posting type. toString prints both.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.MyReviewSave

data class ReviewPostTabUiData(
    var postingDatas: ArrayList<MyReviewSave>? = null,
    var curPostingType: String,
) {
    override fun toString(): String {
        return "ReviewPostTabUiData(postingDatas=$postingDatas, curPostingType=$curPostingType)"
    }
}
