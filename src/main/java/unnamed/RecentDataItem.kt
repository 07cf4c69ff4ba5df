package unnamed

/**
 * One received push kept for the debug push list (RecentDataQueue, PushDataShowFragment):
 * its title, the time it was sent (subTitle) and the message as JSON, shown in the JSON viewer.
 */
data class RecentDataItem(
    val title: String,
    val subTitle: String,
    val json: String
)
