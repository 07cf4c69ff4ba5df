/*
 * Models a color filter option and decides from its code and selection state whether a border is
 * drawn.
 */
package unnamed

class FilterColorItem(type: FilterType2) : FilterItem2(type) {
    var colorCd: String = ""

    var borderWhite: Boolean? = false

    override var accessDataType: AccessDataType? =
        AccessDataType.Color
        set(value) {
            field = value
        }

    fun strokeBorderVisible(selected:Boolean): Boolean {
        // Codes containing FFFFFF or F5F5F5 always get a border; any other code gets one only when
        // selected and borderWhite is exactly false, not null.
        return colorCd.contains("FFFFFF") || colorCd.contains("F5F5F5") || (selected && borderWhite == false)
    }

    fun strokeBorderSelected(selected: Boolean): Boolean {
        return selected && borderWhite == false
    }

    override val layoutId: Int get() = LayoutIds.list_item_filter_lnb_child_color
}
