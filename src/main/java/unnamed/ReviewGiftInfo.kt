/*
 * Holds one gift-tag group for writing a review: valueOf turns the server's tags into adapter rows
 * that always end with the free-text row, and the screen later fills select or txtGiftTag as the
 * user acts.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewGiftTag

/**
 * One gift-tag group of a review being written (viewType 22 row): its type key, its title, the rows
 * that ReviewGiftTagAdapter shows (tags as viewType 12, then the free-text input row, viewType 13),
 * and what the user picked ([select]) or typed ([txtGiftTag]).
 */
class ReviewGiftInfo(
    val giftTagType: String,
    val title: String?,
    val tagLists: ArrayList<ListItem2>?,
) {
    /**
     * Null until the user picks a tag.
     */
    var select: ReviewGiftTag? = null
    var txtGiftTag: String? = ""

    companion object {
        /**
         * Builds the rows from the server's tag list: one viewType 12 row per tag, then the input
         * row.
         */
        @JvmStatic
        fun valueOf(giftTagType: String, title: String?, tagList: ArrayList<ReviewGiftTag>?): ReviewGiftInfo {
            val rows = ArrayList<ListItem2>()
            // A null tagList adds no tag rows; e.g. two tags give three rows, the last being the
            // input row.
            tagList?.forEach { rows.add(ListItem2(ReviewGiftTagAdapter.VIEW_TYPE_TAG, it)) }
            rows.add(ListItem2(ReviewGiftTagAdapter.VIEW_TYPE_USER_REG_TAG, null))
            return ReviewGiftInfo(giftTagType, title, rows)
        }
    }
}
