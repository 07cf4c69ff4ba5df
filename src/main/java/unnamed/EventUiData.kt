package unnamed

/**
 * The event row of the search key-in modules: its title and the events that scroll in it
 * (EventListViewHolder).
 */
data class EventUiData(
    val title: String?,
    val eventList: ArrayList<EventItemUiData>
)
