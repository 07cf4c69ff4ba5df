/*
 * Builds the initial category-selection UI data. The prior list is converted through
 * getCategorySelectionPriorUiData, and the sibling list is passed on as given; either list may be
 * null.
 */
@file:JvmName("CategorySelectionUiDataMapper")

package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

import java.util.ArrayList

/**
 * 카테고리 선택용 개별 카테고리 데이터 초기 생성
 */
fun getCategorySelectionInitialUiData(
    priorCtgList: ArrayList<DisplayCategoryItemDiData>?,
    siblingCtgList: ArrayList<DisplayCategoryItemDiData>?
): CategorySelectionInitialUiData {
    val ctgPriorUiData = getCategorySelectionPriorUiData(priorCtgList)

    return CategorySelectionInitialUiData(ctgPriorUiData, siblingCtgList)
}
