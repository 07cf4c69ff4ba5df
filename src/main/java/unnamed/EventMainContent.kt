package unnamed

/**
 * One section of the event page: its holders and which section they fill.
 */
data class EventMainContent(
    val productList: ArrayList<HolderInfo>,
    val eventSection: EventSection
)
