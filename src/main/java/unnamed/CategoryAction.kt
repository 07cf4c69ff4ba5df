/*
 * Sealed set of category events carried from selection to rendering: a chosen id, a prior
 * category, loaded data, drawer or swipe lists, and a filter with its detail URL.
 */
package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

sealed class CategoryAction {
    class SelectCategoryAction(val dispCtgId: String) : CategoryAction()
    class PriorCategoryAction(val priorCtgInfo: DisplayCategoryItemDiData) : CategoryAction()
    /**
     * logData may be null here and on both list actions.
     */
    class DataAction(val data: CategoryData2, val logData: ReactingLogData?) : CategoryAction()
    class ItemListAction(
        val data: ArrayList<SiblingsCtgDrawerItemUiData>,
        val logData: ReactingLogData?,
    ) : CategoryAction()

    class CategoryListAction(
        val data: ArrayList<SiblingsCtgTextSwipeItem>,
        val logData: ReactingLogData?,
    ) : CategoryAction()

    class FilterAction(val filterType: FilterUnit, val dtlUrl: String) : CategoryAction()
}
