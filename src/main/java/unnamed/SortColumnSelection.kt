package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.SortData

class SortColumnSelection(val sortColList: ArrayList<SortData>) {

    var selectedIndex = 0

    init {
        // the index only advances past entries that are not selected
        var index = 0
        for (sortData in sortColList) {
            if ((sortData.selected == "true") || (sortData.selected == "Y")) {
                selectedIndex = index
            } else {
                index++
            }
        }
    }
}
