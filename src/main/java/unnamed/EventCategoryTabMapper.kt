/*
 * Turns an EventGroup into event category tab data, with one tab per detail type code and a
 * list-request parameter built from the group's type codes and paging fields.
 */
package unnamed

import com.minolio.base.data.entity.common.event.EventGroup

/**
 * Returns null when the group is null or has no detail codes; missing ids, names and paging values
 * become empty strings.
 */
fun getEventCategoryTabUiData(eventGroup: EventGroup?, eventGroupType: EventGroupType): EventCategoryTabUiData? {
    return eventGroup?.run {
        val tabList = ArrayList<EventTypeItem>()
        val list = (nevntTypeDtlCdList?.takeIf { it.isNotEmpty() })

        list?.forEach {
            tabList.add(
                EventTypeItem(
                    id = it.nevntTypeDtlCd.orEmpty(),
                    name = it.nevntTypeDtlCdNm.orEmpty(),
                    origin = it
                )
            )
        }

        if (tabList.isNotEmpty()) {
            EventCategoryTabUiData(
                TabUiData(tabList),
                EventListDataParam(
                    nevntTypeCds ?: "",
                    event?.pageNo ?: "", // 페이지 번호
                    event?.pageSize ?: "", // 1페이지에 노출 할 개수
                    eventGroupType = eventGroupType
                )
            )
        } else {
            null
        }
    }
}
