/*
 * Stands in for any row that cannot be built: a plain View sized 0 by 0, which takes no space in
 * the list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The empty row AutoViewHolderRegistry gives for a view type that is not registered or whose holder
 * could not be built: a zero-height view that shows no data.
 */
class FallbackViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    ViewHolderBase(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) }, property) {

    // There is nothing to show, so any data passed in is ignored.
    override fun setData(data: Any?, position: Int) {
    }
}
