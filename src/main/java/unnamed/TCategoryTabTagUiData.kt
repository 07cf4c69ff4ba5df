package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabTagDiData

data class TCategoryTabTagUiData(val ctgList: ArrayList<TCategoryTabUiData>, val origin: TCategoryTabTagDiData) {

    /**
     * Returns -1 when no tab is selected; with several selected, the first wins.
     */
    val selectedIndex: Int
        get() =
            ctgList.indexOfFirst {
                it.isSelected
            }

    val selectedItem: TCategoryTabUiData?
        get() =
            ctgList.firstOrNull {
                it.isSelected
            }
}
