/*
 * Maps sibling-category drawer data to drawer UI data and marks as selected the entry at the index
 * that SelectedIndexFinder returns for the current category id.
 */
package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistdrawer.SiblingsCtgListDrawerDiData

fun getSiblingsCtgListDrawerUiData(
    data: SiblingsCtgListDrawerDiData,
    currentCtgId: String?
): SiblingsCtgListDrawerUiData? {
    // An absent or empty list, or no selected index, gives null.
    return data.ctgList?.takeIf {
        it.isNotEmpty()
    }?.let { ctgList ->
        SelectedIndexFinder.getSelectedIndex(ctgList, currentCtgId)?.let { selectedIndex ->
            ctgList.mapIndexedNotNull { index, item ->
                item?.let {
                    SiblingsCtgDrawerItemUiData(
                        dispCtgId = it.dispCtgId,
                        dispCtgNm = it.dispCtgNm,
                        linkUrl = it.linkUrl
                    ).apply {
                        // The index counts null entries too, so with [A, null, B] and
                        // selectedIndex 2, B is marked.
                        isSelected = index == selectedIndex
                    }
                }
            }.takeIf {
                // If every entry was null, the result is null rather than an empty drawer.
                it.isNotEmpty()
            }?.let {
                SiblingsCtgListDrawerUiData(dataList = ArrayList(it))
            }
        }
    }
}
