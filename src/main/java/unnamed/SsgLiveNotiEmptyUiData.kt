package unnamed

/**
 * What the notification history shows when it has no entries.
 */
data class SsgLiveNotiEmptyUiData(
    val emptyNotiImgUrl: String,
    val emptyNotiText: String
)
