/*
 * Lists SSO token entries in a RecyclerView with single selection and a per-row logout action.
 * Tapping a row stores its position in selectedPosition, redraws every row so only that one gets
 * the selected background, then reports the item through onSelectItem. removeItemsByAppNo deletes
 * entries with a given app number from the adapter's own list and calls onNoItem when it is empty.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.login.presentation.onetouch.entity.SsoTokenData

class SsoTokenListAdapter(
    private var items: ArrayList<SsoTokenData>,
    private val onSelectItem: ((item: SsoTokenData) -> Unit),
    private val onLogout: ((item: SsoTokenData) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * NO_POSITION is -1 and matches no bound position, so all rows start with the normal
     * background.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SsoTokenViewHolder.
        val data = items[position]
        (holder as SsoTokenViewHolder).bind(data, position, onSelectItem, onLogout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSsoTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SsoTokenViewHolder(binding)
    }

    inner class SsoTokenViewHolder(private val binding: ItemSsoTokenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SsoTokenData, position: Int, onSelectItem: (item: SsoTokenData) -> Unit, onLogout: (item: SsoTokenData) -> Unit) {
            binding.data = data
            // The position is captured at bind time; the full refresh rebinds the previously
            // selected row so it loses its highlight.
            binding.itemLayout.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                onSelectItem.invoke(data)
            }
            binding.logoutButton.setOnClickListener {
                onLogout.invoke(data)
            }

            // Both branches set a background because recycled views keep their earlier one.
            if (selectedPosition == position) {
                binding.itemLayout.setBackgroundResource(Drawables.one_touch_login_list_item_select)
            } else {
                binding.itemLayout.setBackgroundResource(Drawables.one_touch_login_list_item_normal)
            }

            // Applies binding.data at once so the row shows the new item before drawing.
            binding.executePendingBindings()
        }
    }

    fun removeItemsByAppNo(appNo: String, onNoItem: OnNoItemAction) {
        // Walk backwards so removals do not shift the indices still to be visited
        for (index in items.indices.reversed()) {
            val data = items.elementAt(index)
            if (data.mobilAppNo == appNo) {
                items.remove(data)
            }
        }
        // A full refresh covers several non-adjacent removed rows.
        notifyDataSetChanged()

        // Also fires when the list was already empty before the call.
        if (items.size == 0) {
            onNoItem()
        }
    }
}
