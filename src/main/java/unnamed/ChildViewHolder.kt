/*
 * Subclasses fix ITEM to one ListItem type and fill the holder's views in setViewHolder, which
 * gets the item together with its position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the filter child lists (ItemListAdapter): binds one [ListItem] at a position.
 */
abstract class ChildViewHolder<ITEM : ListItem>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun setViewHolder(data: ITEM, position: Int)
}
