/*
 * Data binding adapter that pushes a non-null list into a RecyclerView whose adapter is
 * FilterLayerAdapter2 and ignores any other case.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object GlobalFilterBinding {
    @JvmStatic
    @BindingAdapter(value = ["bindGlobalFilterList"])
    fun setGlobalFilterList(recyclerView: RecyclerView, items: ArrayList<ListItem2>?) {
        if (recyclerView.adapter !is FilterLayerAdapter2) return
        items ?: return

        with(recyclerView.adapter as FilterLayerAdapter2) {
            setItems(items)
            // Marks every current row as changed rather than reporting inserts or removals.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
