/*
 * Wraps a FilterList as a selectable filter item, copying id, key, name and help text from origin
 * once at construction, with a null help message becoming an empty string.
 */
package unnamed

import com.minolio.feature.search_old.data.entity.FilterList

data class CommonOptionListSpinnerItemUiData(
    override var type: FilterType2,
    val origin: FilterList
) : FilterItem2(type), SheetButtonItem {

    override var id: String = origin.id
    override var key: String = origin.key
    override var name: String = origin.name
    override var descMsg: String? = origin.getHelpMessage() ?: ""
    /**
     * Display text comes from origin, so later changes to name do not affect it.
     */
    override fun getDispTxt(): CharSequence? = origin.name
    var child: CommonOptionListChildItemUiData? = null


    /**
     * isSelected starts false and is left out of equals, which compares only type and origin.
     */
    override var isSelected: Boolean = false

    override fun toString(): String {
        return "CommonOptionListSpinnerItemUiData(type=$type, origin=$origin)"
    }
}
