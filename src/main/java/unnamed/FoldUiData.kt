package unnamed

/**
 * The product detail's folded description block (PdDescPutter): the height in pixels it is folded
 * to, and the detail rows it holds (DetailItemMaker.makeItems), which FoldViewHolder lists.
 */
data class FoldUiData(
    val foldHeight: Int,
    val items: ArrayList<ListItem2>
)
