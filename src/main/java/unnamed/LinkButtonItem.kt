package unnamed

/**
 * A text link button row: [dispTxt] is its label and [linkUrl] the page that a click opens.
 */
data class LinkButtonItem(
    val dispTxt: String?,
    val linkUrl: String?
)
