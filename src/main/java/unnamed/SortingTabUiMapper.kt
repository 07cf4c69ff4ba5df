/*
 * Builds sorting tab UI data with one selected tab, per-tab labels and stroke colors, plus sticky,
 * all-button and title-color settings; null input or an empty tab list gives null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import com.minolio.base.data.entity.template.unit.sortingtab.TSortingTabDiData

/**
 * SortingTab UI Mapper
 */
fun TSortingTabDiData?.getEmSortingTabUiData(): TEmSortingTabUiData? {
    return this?.takeIf { !it.dispCtgList.isNullOrEmpty() }.let { sortingTabData ->
        sortingTabData?.let { data ->
            // 활성화된 탭이 없으면 첫 번째 탭을 선택
            val needIndex = data.dispCtgList?.indexOfFirst {
                // If several tabs are activated, only the first one is selected.
                it.isActivated?.toBoolean() == true
            }?.let { if (it == -1) 0 else it }
            data.dispCtgList?.mapIndexed { index, categoryTabContentDiData ->
                TEmSortingTabContentUiData(categoryTabContentDiData).apply {
                    isSelected = needIndex == index
                    strokeColor = categoryTabContentDiData.bakgrndColrCdVal.toColorIntSafe(strokeColor)
                    // Without a description the label is the name alone, or empty if the name is
                    // null.
                    tabName = if(categoryTabContentDiData.dispCtgDesc.isNullOrEmpty()) {
                        categoryTabContentDiData.dispCtgNm ?: ""
                    } else {
                        categoryTabContentDiData.dispCtgNm + "\n" + categoryTabContentDiData.dispCtgDesc
                    }
                }
            }.let {
                TEmSortingTabUiData(ArrayList(it ?: emptyList()), data).apply {
                    isSticky = data.hasFixedLayer?.toBoolean() == true
                    // The all button shows only when a main title exists and allBtnYn passes
                    // isTrueY.
                    isShowAllButton = if(data.maiTitleNm1.isNullOrEmpty()) false else data.allBtnYn.isTrueY()
                    replacedTitleTextColor = data.titleColrCdVal.toColorIntSafe(-38362)
                }
            }
        }
    }
}
