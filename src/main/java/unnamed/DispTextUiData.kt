package unnamed

/**
 * A plain text row (DispTextViewHolder2): the text it shows.
 */
data class DispTextUiData(
    val dispTxt: String?
)
