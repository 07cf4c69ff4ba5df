/*
 * Builds the "more" box for a paged event list. The box shows the items loaded so far over the
 * total and carries the parameters for the next request. It is null when nothing more remains.
 */
package unnamed

import com.minolio.base.data.entity.common.event.EventPage

fun getEventMoreBoxUiData(
    nevntTypeCds: String?,
    eventPage: EventPage?,
    eventGroupType: EventGroupType,
    selectedCtgId: String? = null,
): EventMoreBoxUiData? {
    val total = eventPage?.run {
        val current = pageNo?.toInt()?.times(pageSize?.toInt() ?: 0)
        val total = totalCount
        // For example, pageNo "2" with pageSize "20" and totalCount 50 gives "40/50". Page "3"
        // gives 60, which is not below 50, so the result is null.
        if (current != null && current > 0 && total != null && current < total) {
            EventMoreBoxUiData(
                countString = String.format("%d/%d", current, total),
                moreData = EventListDataParam(
                    nevntTypeCds = nevntTypeCds.orEmpty(),
                    page = pageNo.orEmpty(),
                    pageSize = pageSize.orEmpty(),
                    eventGroupType = eventGroupType,
                    selectedCtgId = selectedCtgId
                )
            )
        } else {
            null
        }
    }
    return total
}
