/*
 * Base RecyclerView holder over a ViewBinding that records each bound item's log data, then passes
 * the item's data to onDataChanged or onDataDuplicated depending on what ChangeChecker reports for
 * this itemView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder2<VDB : ViewBinding, DATA>(val binding: VDB) : RecyclerView.ViewHolder(binding.root) {
    var logData: ReactingLogData? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun setData(baseItem: BasePbItem, position: Int) {
        logData = baseItem.logData
        val isDataChanged = ChangeChecker.isChanged(itemView, baseItem.data)
        if (isDataChanged) {
            // Null data reaches neither hook, though logData has still been replaced.
            if (baseItem.data != null) {
                onDataChanged(baseItem.data as DATA, position)
            }
        } else {
            if (baseItem.data != null) {
                onDataDuplicated(baseItem.data as DATA, position)
            }
        }
    }

    abstract fun onDataChanged(data: DATA, position: Int)

    open fun onDataDuplicated(data: DATA, position: Int) {}

}
