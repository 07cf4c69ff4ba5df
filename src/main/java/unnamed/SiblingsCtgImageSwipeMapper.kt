/*
 * Maps sibling category swipe data to UI items, skipping null entries; returns null when the list
 * is null, empty or holds only nulls.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctgimgswipe.SiblingsCtgImageSwipeDiData

/**
 * 형제 카테고리 이미지 스와이프
 */
fun SiblingsCtgImageSwipeDiData.getSiblingsCtgImageSwipeUiData(): SiblingsCtgImageSwipeUiData? {
    return ctgList.takeIf { !it.isNullOrEmpty() }?.let { ctgList ->
        val list = ArrayList<SiblingsCtgImageSwipeItemUiData>()
        ctgList.forEach { item ->
            if (item != null) {
                val new = SiblingsCtgImageSwipeItemUiData(
                    item.dispCtgId, item.dispCtgNm, item.imgFileNm, item.linkUrl
                )
                // A null selected value counts as not selected.
                new.isSelected = item.selected == true
                list.add(new)
            }
        }
        if (list.isEmpty()) null else SiblingsCtgImageSwipeUiData(list)
    }
}
