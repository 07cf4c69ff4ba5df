package unnamed

/**
 * One grocery information row of the product detail: a title and its text.
 */
data class GroceryInfoData(
    val title: String,
    val msg: String
)
