package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.FilterData

class FilterSelection(val filterList: ArrayList<FilterData>) {
    var selectedIndex = 0

    /**
     * Only "true" or "Y" counts as selected. If several are selected the last one wins, and with
     * none selected the index stays 0.
     */
    init {
        // The counter only advances past entries that are not selected
        var index = 0
        filterList.forEach { filter ->
            if (filter.selected == "true" || filter.selected == "Y")
                selectedIndex = index
            else
                index++
        }
    }
}
