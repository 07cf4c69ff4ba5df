/*
 * Holds image tag items with a mutable selected index that selectedItem resolves through safeGet.
 */
package unnamed

data class ImageTagItemUiData(
    val itemList: ArrayList<ImageTagItemContent>
) {
    var selectedIndex: Int = 0

    val selectedItem: ImageTagItemContent?
        get() = itemList.safeGet(selectedIndex)

    override fun toString(): String {
        return "TImageTagItemUiData(itemList=$itemList)"
    }
}
