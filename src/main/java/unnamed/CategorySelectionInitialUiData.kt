package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * 카테고리 선택 초기 데이터
 * What the category selection panel opens with: the prior (upper) categories, of which at most one
 * is selected, and the categories listed below it. Built by getCategorySelectionInitialUiData.
 */
data class CategorySelectionInitialUiData(
    val priorData: ArrayList<CategorySelectionPrior>?,
    val siblingData: ArrayList<DisplayCategoryItemDiData>?
)
