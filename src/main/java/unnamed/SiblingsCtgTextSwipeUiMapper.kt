/*
 * Turns sibling-category data into UI items and marks the current category as selected. It returns
 * null when the list is null or empty, when no selected index is found, or when every entry is
 * null.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctgtextswipe.SiblingsCtgTextSwipeDiData

/**
 * 형제 카테고리 텍스트 스와이프 UI 데이터 변환
 */
fun getSiblingsCtgTextSwipeUiData(
    data: SiblingsCtgTextSwipeDiData,
    currentCtgId: String?
): SiblingsCtgTextSwipeUiData? {
    return data.ctgList?.takeIf { it.isNotEmpty() }
        ?.let { ctgList ->
            // 현재 카테고리 check 값 변환
            SelectedIndexFinder.getSelectedIndex(
                ctgList = ctgList,
                currentCtgId = currentCtgId
            )
                ?.let { selectedIndex ->
                    // 형제 카테고리 item 변환
                    val ctgItems = arrayListOf<SiblingsCtgTextSwipeItem>()
                    // Indices count the original list, nulls included, so selectedIndex refers to
                    // positions in ctgList. For example, with [null, A, B] and index 2, B is
                    // marked.
                    ctgList.forEachIndexed { idx, item ->
                        if (item != null) {
                            ctgItems += SiblingsCtgTextSwipeItem(
                                dispCtgId = item.dispCtgId,
                                dispCtgNm = item.dispCtgNm,
                                linkUrl = item.linkUrl
                            ).apply {
                                isSelected = idx == selectedIndex
                            }
                        }
                    }

                    // This return leaves the whole function, so its value is the function's
                    // result.
                    return if (ctgItems.isNotEmpty()) {
                        SiblingsCtgTextSwipeUiData(dataList = ctgItems)
                    } else {
                        null
                    }
                }
        }
}
