/*
 * Turns review event items into list items. Type "T" entries become template items with formatted
 * date strings, type "B" entries are wrapped as banner items, and any other type is dropped.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.ReviewEventItem

const val TYPE_REVIEW_EVENT_TEMPLATE = 1
const val TYPE_REVIEW_EVENT_BANNER = 2

fun getReviewEventsData(reviewEventItems: ArrayList<ReviewEventItem>?): ArrayList<ListItem2>?{
    // Null or empty input returns null rather than an empty list.
    reviewEventItems ?: return null
    if(reviewEventItems.isNullOrEmpty()) return null

    val listData = arrayListOf<ListItem2>()

    for (item in reviewEventItems) {
        when(item.type) {
            "T" ->
                listData.add(ItemFactory2.create(TYPE_REVIEW_EVENT_TEMPLATE, buildEventData(item)))
            "B" ->
                listData.add(ItemFactory2.create(TYPE_REVIEW_EVENT_BANNER, item))
        }
    }

    // The result can still be empty when no item has type "T" or "B".
    return listData
}

/**
 * Formats the event date and the announce date into string resources through the application
 * context.
 */
private fun buildEventData(reviewEventItem: ReviewEventItem) = ReviewEventTemplateUiData(
    reviewEventItem,
    SsgApplication.getContext().getString(StringResourceIds.pd_review_premium_event_date, reviewEventItem.eventDate),
    SsgApplication.getContext().getString(StringResourceIds.pd_review_premium_announce_date, reviewEventItem.announceDate),
)
