/*
 * Recycler adapter for a grid of sibling categories. setData replaces the list, and onBindHolder
 * passes each item to a CategoryHolder, which writes the name and the hot icon. A click reads the
 * item back from the view's tag, sends a log and lands on that category through CategoryLander
 * with the filter view model. getLogData lets the advertise base class fetch each row's log data
 * by position.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList

class CategorySiblingGridAdapter(bridgeCallback: BridgeCallback, private val property: FilterViewModel?)
    : AdvertiseRecyclerAdapter<CategorySiblingGridAdapter.CategoryHolder>(bridgeCallback) {

    /**
     * Owned by the adapter and filled only by setData. It starts empty, so the grid shows no rows
     * until the first call.
     */
    private val items = ArrayList<CategoryItemUiData>()

    /**
     * safeGet lets a stale position yield null instead of throwing.
     */
    override fun getLogData(holder: CategoryHolder, position: Int): ReactingLogData? = items.safeGet(position)?.logData

    override fun getItemCount(): Int = items.size

    /**
     * Every setData replaces the whole list and redraws all rows, so there are no item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: ArrayList<CategoryItemUiData>) {
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not reach it until setData is called again.
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CategoryHolder, position: Int) {
        // Direct indexing: the position must be within items.
        holder.setData(items[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val gw = CategorySiblingGridItemBinding.inflate(parent.getInflater(), parent, false)
        // Every holder gets the same view model, which may be null and is passed on unchanged to
        // landToCategory.
        return CategoryHolder(gw, property)
    }

    /**
     * Holder for one grid cell. The click listener is set once in init, so rebinding never stacks
     * listeners.
     */
    class CategoryHolder(vBinding: CategorySiblingGridItemBinding, property: FilterViewModel?) :
        BaseAdViewHolder(vBinding.root) {

        private val binding = vBinding

        init {
            // The ripple is drawn over a white background.
            itemView.setRippleBackground(Color.WHITE)
            // The clicked view is passed on because onItemClick reads the bound item from its tag.
            itemView.setOnClickListener {
                onItemClick(this, property, it)
            }
        }

        fun setData(data: CategoryItemUiData) {
            // The views are rewritten only when isChanged reports new data for this view, which
            // avoids redundant rebinds.
            if (itemView.isChanged(data)) {
                binding.apply {
                    tvSiblingNm.text = data.dispCtgNm
                    // GONE rather than INVISIBLE, so a non-hot row takes no space for the icon.
                    ivHot.visibility = if(data.isHot) View.VISIBLE else View.GONE
                }
            }
        }

        companion object {
            private fun onItemClick(holder: CategoryHolder, zw: FilterViewModel?, view: View) {
                // Reads the clicked view's tag, which must hold a CategoryItemUiData; otherwise
                // the click is ignored.
                val origin = view.tag as? CategoryItemUiData ?: return

                // The log event is sent before navigation starts.
                holder.sendReactingNew("t00147")

                CategoryLander.landToCategory(origin.dispCtgId , origin.linkUrl , zw)
            }
        }

    }

}
