package unnamed

/**
 * Items carrying a selection flag and a selected position.
 */
interface Selectable3 {
    val isSelected: Boolean
    var selectedPosition: Int
    fun setSelected(isSelected: Boolean)
}
