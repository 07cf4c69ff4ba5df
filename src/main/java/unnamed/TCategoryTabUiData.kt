/*
 * UI state for a category tab unit, deriving the selected tab and the next tab to request from its
 * items.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabDiData
import java.lang.ref.WeakReference

data class TCategoryTabUiData(
    var ctgList: TabUiData<CategoryTabUiItem>,
    val origin: TCategoryTabDiData
) {
    val selectedIndex get() = ctgList.origin.indexOfFirst { i -> i.isSelected }
    val selectedItem get() = ctgList.origin.firstOrNull { i -> i.isSelected }
    val nextReqItem get() = ctgList.origin.firstOrNull { tabUiItem -> tabUiItem.apiHasNext } // Api 요청값
    var isSticky: Boolean = false
    var filterRef: WeakReference<TFilterUiData>? = null
    @ColorInt
    var bgColor: Int = Color.TRANSPARENT

    /**
     * The selected index is read before the reset. After each item's API values are cleared, the
     * selected tab and every later tab get apiHasNext true. For example, with tabs 0 to 3 and tab
     * 1 selected, tabs 1 to 3 get true. With no selection the index is -1, so every tab gets true.
     */
    fun readyApi() {
        val selectedIdx = selectedIndex
        ctgList.origin.forEach {
            it.resetApiValue()
        }
        ctgList.origin.forEachIndexed { index, item ->
            item.apiHasNext = index >= selectedIdx
        }
    }
}
