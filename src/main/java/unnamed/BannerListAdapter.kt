/*
 * Feeds a RecyclerView with banner rows by copying a LiveListUiData's origin list and keeping one
 * shared callback, then giving every bound LiveListItemViewHolder its BannerList and that same
 * callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.BannerList

internal class BannerListAdapter :
    RecyclerView.Adapter<LiveListItemViewHolder>() {
    private val list = arrayListOf<BannerList>()
    private var reactingCallback: IReacting? = null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clearing before adding means repeated calls replace the rows instead of appending.
     * notifyDataSetChanged then rebinds every row, so the new callback reaches them all too.
     */
    fun setData(item: LiveListUiData, iReacting: IReacting?) {
        this.list.clear()
        this.list.addAll(item.origin)
        this.reactingCallback = iReacting
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LiveListItemViewHolder, position: Int) {
        val item = list[position]
        holder.setData(item)
        // The callback is reassigned on every bind because holders are recycled and setData may
        // have swapped it.
        holder.setIReacting(reactingCallback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveListItemViewHolder {
        val binding = LiveListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LiveListItemViewHolder(binding)
    }
}
