package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TImageCategoryTabDiData

/** A data to display Category list.
 *
 * The Category list data has a category list and other extra data on category.
 */
data class ImageCategoryTabUiData<T : CategoryTabItem3>(
    val ctgList: ArrayList<T>,
    val origin: TImageCategoryTabDiData,
) {
    var stickyCmmTabUiData: TabUiData<T>? = null
    var isSticky: Boolean = false
    val selectedIndex: Int
        get() {
            // Scans from the front, so if several items are selected the first wins; -1 means none
            // is selected or the list is empty.
            ctgList.forEachIndexed { index, item ->
                if (item.isSelected) {
                    return index
                }
            }
            return -1
        }

    val selectedItem: CategoryTabItem3?
        get() {
            // Same first-match rule as selectedIndex; null when no item is selected.
            ctgList.forEachIndexed { index, item ->
                if (item.isSelected) {
                    return item
                }
            }
            return null
        }

    /**
     * Leaves out stickyCmmTabUiData and isSticky, which are mutable and not constructor
     * properties.
     */
    override fun toString(): String {
        return "TImageCategoryTabUiData(ctgList=$ctgList, origin=$origin)"
    }
}
