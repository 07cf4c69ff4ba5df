/*
 * Holds the category tab items with their source data and finds the selected item.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabTagDiData

data class TCategoryTabTagUiData(val ctgList: ArrayList<TCategoryTabContentUiData>, val origin: TCategoryTabTagDiData) {

    val selectedIndex: Int
        get() =
            ctgList.indexOfFirst {
                it.isSelected
            }

    val selectedItem: TCategoryTabContentUiData?
        get() =
            ctgList.firstOrNull {
                it.isSelected
            }
}
