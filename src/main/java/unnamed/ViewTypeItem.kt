/*
 * Pairs an integer view type with untyped, nullable item data.
 */
package unnamed

class ViewTypeItem(
    val viewType: Int,
    val data: Any?
)
