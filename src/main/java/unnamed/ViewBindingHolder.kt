/*
 * Base holder for product items. Its init gives every item view the puView id and a click handler.
 * For ViewGroup items, init also turns off clipping, blocks descendant focus so the row itself
 * takes focus, and marks the row as important for accessibility. setData routes to onDataChanged
 * when ChangeChecker reports a change and to onDataDuplicated otherwise.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

abstract class ViewBindingHolder<VB : ViewBinding, DATA : ProductItemUiData>(
    vBinding: VB,
    property: AbstractReactingViewHolder.HolderProperty
) : BindingViewHolder<VB, DATA>(vBinding, property) {

    init {
        itemView.id = ViewIds.puView
        if (itemView is ViewGroup) {
            val itemGroup = itemView as ViewGroup
            itemGroup.clipToPadding = false
            itemGroup.clipChildren = false
            itemGroup.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            itemView.setImportantForAccessibility(true)
        }
        itemView.setOnClickListener { handleItemClick() }
    }

    fun setData(data: DATA) {
        if (ChangeChecker.isChanged(itemView, data)) {
            onDataChanged(data, bindingAdapterPosition)
        } else {
            onDataDuplicated(data, bindingAdapterPosition)
        }
    }

    /**
     * Subclasses must call super so setDeveloperHelper runs on every change.
     */
    @CallSuper
    override fun onDataChanged(data: DATA, position: Int) {
        // Unlike init, this casts without a check, so the item view must be a ViewGroup here.
        setDeveloperHelper(itemView as ViewGroup, data)
    }

    private fun handleItemClick() {
        // A true result from DoubleClickGuard ends the click unhandled; a tag that is not
        // ProductItemUiData also does nothing.
        if (DoubleClickGuard.checkDoubleClick()) return
        val tag = itemView.tag as? ProductItemUiData

        if (tag != null) {
            onActionClick(
                tag,
                iReacting,
                logData
            )
        }
    }
}
