/*
 * Contract for checkable list rows with a filter type, optional child list, span and layout.
 */
package unnamed

import androidx.annotation.LayoutRes

interface ListItem {
    var type: FilterType2
    var checked: Boolean

    val childRecyclerViewState: ChildRecyclerState<ListItem>?
    val spanSize: Int
    @get:LayoutRes val layoutId: Int?
    fun bindingVariableId(): Int?
}
