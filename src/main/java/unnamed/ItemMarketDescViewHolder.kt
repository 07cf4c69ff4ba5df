/*
 * Shows one optional string in a list row without holding any child view reference.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The description row of the item market list (ItemMarketAdapter.TYPE_ITEM_DESC): the row layout's
 * root is the text; a missing description shows as empty.
 */
class ItemMarketDescViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If the root is not a TextView, the safe cast skips the update and the row keeps its old
     * text.
     */
    fun setDesc(desc: String?) {
        (itemView as? TextView)?.text = desc.orEmpty()
    }
}
