package unnamed

/**
 * What one event list request asks for: the event type codes, the page and its size as the server
 * takes them, the group the list belongs to and the selected category tab (none for all).
 * The category tab changes page and selectedCtgId before it reloads.
 */
data class EventListDataParam(
    val nevntTypeCds: String,
    var page: String,
    val pageSize: String,
    val eventGroupType: EventGroupType,
    var selectedCtgId: String? = null
)
