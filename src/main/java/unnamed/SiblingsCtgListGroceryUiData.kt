/*
 * Wraps the list of grocery sibling-category entries as one display item.
 */
package unnamed

import java.util.ArrayList

data class SiblingsCtgListGroceryUiData(
    val dataList: ArrayList<SiblingsCtgListGroceryItemUiData>,
)
