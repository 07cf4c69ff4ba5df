package unnamed

/**
 * One row of the mall menu's right (category) list: the list item and the area code its logs
 * carry (null for spacer rows).
 */
data class RightMenuItem(
    val item: ListItem2,
    val tareaCd: String?
)
