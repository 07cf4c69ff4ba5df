package unnamed

/**
 * The title row of the search key-in lists (TextItemViewHolder, a single TextView): its text.
 */
data class KeyinTitleUiData(
    val dispTxt: String?
)
