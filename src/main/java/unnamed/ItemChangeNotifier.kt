/*
 * Notifies a RecyclerView adapter that all of its current items changed.
 */
@file:JvmName("ItemChangeNotifier")

package unnamed

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.Adapter<*>.notifyItemRangeChangedAll() {
    notifyItemRangeChanged(0, itemCount)
}
