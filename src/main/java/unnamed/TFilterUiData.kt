/*
 * Pairs a filter's UI model with its source data and gathers the items the user has selected. The
 * selectedItems getter passes the left and then the right filter lists to addSelectedItems, which
 * reads each spinner or layer entry's selected flag and position and keeps only TFilterDiItem
 * values.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.filter.TFilterDiData
import com.minolio.base.data.entity.template.unit.filter.TFilterDiItem
import java.lang.ref.WeakReference

data class TFilterUiData(val uiData: GlobalFilterData, val origin: TFilterDiData) {
    /**
     * Weak link to a category tab; null until assigned from outside.
     */
    var ctgRef: WeakReference<TCategoryTabUiData>? = null

    //  선택된 항목을 리스트로 만든다
    private fun addSelectedItems(selectedList: ArrayList<TFilterDiItem>, targetList: List<Any>) {
        targetList.forEach { vdata ->
            when (vdata) {
                is GlobalFilterSpinnerData<*> -> {
                    if (vdata.isSelected) {
                        // The entry counts only if the item at selectedPosition is a
                        // TFilterDiItem; any other type is dropped.
                        val selectedItem = vdata.dropDownList.safeGet(vdata.selectedPosition)
                        if (selectedItem is TFilterDiItem) {
                            selectedItem
                        } else {
                            null
                        }?.let {
                            selectedList.add(it)
                        }
                    }
                }
                is GlobalFilterLayerData<*> -> {
                    if (vdata.isSelected) {
                        val selectedItem = vdata.layerList.safeGet(vdata.selectedPosition)
                        if (selectedItem is TFilterDiItem) {
                            selectedItem
                        } else {
                            null
                        }?.let {
                            selectedList.add(it)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilt on every read, so editing the returned list never changes the filter; left
     * selections come before right ones.
     */
    val selectedItems: ArrayList<TFilterDiItem>
        get() = ArrayList<TFilterDiItem>().also {
            addSelectedItems(it, uiData.leftFilterList)
            addSelectedItems(it, uiData.rightFilterList)
        }
}
