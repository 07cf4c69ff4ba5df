/*
 * Wraps one filter unit as a sort-sheet button whose text is the unit's name, fixed at
 * construction, while selection, log data and child change later.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class SortViewFilterItemUiData(
    val origin: FilterUnitItemDiData
): SheetButtonItem {
    override var descMsg: String? = null

    private val fixedDispTxt: CharSequence? = origin.name

    override fun getDispTxt(): CharSequence? = fixedDispTxt
    override var logData: ReactingLogData? = null
    override var isSelected: Boolean = false
    var child: ChildFilterItemUi? = null
}
