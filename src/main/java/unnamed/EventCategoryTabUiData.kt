/*
 * Bundles a TabUiData of EventTypeItem with an EventListDataParam as one immutable value.
 */
package unnamed

data class EventCategoryTabUiData(
    val ctgList: TabUiData<EventTypeItem>,
    val ctgData: EventListDataParam
)
