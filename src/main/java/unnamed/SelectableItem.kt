/*
 * Base for items that wrap an ItemUnit origin, with checked and edit-mode flags that both start
 * false.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

abstract class SelectableItem {
    var isChecked = false
    var isEditMode: Boolean = false

    abstract val origin: ItemUnit
}
