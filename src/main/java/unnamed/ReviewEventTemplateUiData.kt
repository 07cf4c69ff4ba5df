/*
 * Pairs a review event item with its preformatted event and announcement date texts.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewEventItem

data class ReviewEventTemplateUiData(
    val reviewEventItem: ReviewEventItem,
    val eventDateTxt: String,
    val announceDateTxt: String
)
