package unnamed

/**
 * The "show all" button row under a list of posts (ViewAllViewHolder): its text, the index the
 * list was built for and whether the reviews are mapped to the item (isItemMpngReviewYn), all
 * kept as tags on the button for the click.
 */
data class ShowAllItem(
    val btnText: String?,
    val index: Int,
    val isItemMpngReviewYn: Boolean
)
