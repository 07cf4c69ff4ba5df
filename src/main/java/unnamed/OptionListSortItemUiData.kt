/*
 * Holds one selectable sort option for a sheet, shows its origin filter's name, and carries an
 * optional warning and child.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class OptionListSortItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData,
) : FilterItem2(type), SheetButtonItem {
    override var descMsg: String? = null
    override fun getDispTxt(): CharSequence? = origin.name

    // Checking an item also marks it as selected
    override var checked: Boolean = false
        set(value) {
            // Setting checked also sets isSelected, but setting isSelected alone leaves checked
            // unchanged.
            isSelected = value
            field = value
        }
    override var isSelected: Boolean = false
    var warningMsg: String? = null
    var child: OptionListChildItemUiData? = null
}
