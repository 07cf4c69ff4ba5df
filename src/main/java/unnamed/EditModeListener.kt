/*
 * Callbacks for switching edit mode and for checking or removing selectable items.
 */
package unnamed

interface EditModeListener {
    fun onClickEditMode(isEditMode:Boolean)
    fun onRemoveItemCheckChanged(item: SelectableItem, isChecked:Boolean)
    fun onRemoveItems()
    fun onRemoveAll()
}
