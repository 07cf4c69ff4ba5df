package unnamed

/** One line of text shown in turn by a RollingTextView. */
data class RollingTextItem(val text: String?)
