package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistdrawer.SiblingsCtgListDrawerDiData

fun getSiblingsCtgListDrawerUiData(
    data: SiblingsCtgListDrawerDiData,
    currentCtgId: String?
): SiblingsCategoryDrawerData? {
    // An empty or null category list yields null, so no drawer is built.
    return data.ctgList?.takeIf {
        it.isNotEmpty()
    }?.let { ctgList ->
        ctgList.getSelectedIndex(currentCtgId)?.let { selectedIndex ->
            ctgList.mapIndexedNotNull { index, item ->
                item?.let {
                    SiblingsDrawerItemUiData(
                        ctgId = it.dispCtgId,
                        ctgNm = it.dispCtgNm,
                        linkUrl = it.linkUrl
                    ).apply {
                        // Marks only the item at the index returned by getSelectedIndex; a null
                        // index returns null for the whole drawer.
                        selected = index == selectedIndex
                    }
                }
            }.takeIf {
                // If every item was null, return null instead of an empty drawer.
                it.isNotEmpty()
            }?.let {
                SiblingsCategoryDrawerData(list = it)
            }
        }
    }
}
