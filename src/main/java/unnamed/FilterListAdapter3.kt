/*
 * Displays filter items through an AsyncListDiffer: submitList diffs the new list off the main
 * thread, and AdapterListUpdateCallback forwards the changes to this adapter, whose count and
 * bindings read differ.currentList. Each view holder receives the FilterCacheController taken from
 * moduleProperty. Tapping a row unchecks its item, logs the tap and asks that controller to delete
 * the filter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class FilterListAdapter3(
    bridgeCallback: BridgeCallback,
    val moduleProperty: FilterProperties.CustomFilterProperty?
) : AdvertiseRecyclerAdapter<FilterListAdapter3.FilterViewHolder>(bridgeCallback) {

    /**
     * Holds the list the adapter shows; reads go through currentList so they match the last
     * committed diff, not the list most recently passed in.
     */
    val differ = AsyncListDiffer<FilterItem3>(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(FilterItemDiffCallback()).build()
    )

    fun addListListener(listener: AsyncListDiffer.ListListener<FilterItem3>) {
        differ.addListListener(listener)
    }
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * commitCallback runs once this list's diff has been applied; if another list is submitted
     * while a diff is pending, the newer list wins.
     */
    fun submitList(list: List<FilterItem3>, commitCallback: Runnable? = null) {
        differ.submitList(list, commitCallback)
    }

    override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        // Binding is skipped when safeGet yields null for the position.
        differ.currentList.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding =
            FilterItemBinding.inflate(parent.getInflater(), parent, false)
        // A null moduleProperty or filterManager gives holders a null controller, so taps still
        // log but delete nothing.
        val manager = moduleProperty?.filterManager as FilterCacheController?

        return FilterViewHolder(binding, manager)
    }

    class FilterViewHolder(
        val vBinding: FilterItemBinding,
        filterManager: FilterCacheController?
    ) : BaseAdViewHolder(vBinding.root) {
        init {
            itemView.setOnClickListener {
                onItemClick(filterManager, it)
            }
        }

        /**
         * Nothing happens if the tag is not a FilterItem3; checked is cleared before logging, so
         * getUnitTexts receives the unchecked state.
         */
        private fun onItemClick(filterManager: FilterCacheController?, view: View) {
            (itemView.tag as? FilterItem3)?.let { item ->
                item.checked = false
                sendReactingNew(
                    "t00027",
                    *item.getUnitTexts(item.checked)
                )
                filterManager?.deleteFilter(FilterOrigin.NO_ITEM, item)
            }
        }

        fun setData(data: FilterItem3) {
            // Views are rewritten only when isChanged reports a different item for this view.
            if (itemView.isChanged(data)) {
                val prefix = if (data.key == "exclude") "제외_" else ""
                setAccessibility(itemView, 
                    "선택 상태_${prefix}${data.name}",
                    AccessDataType.SelectableButton
                )
                // Only items keyed "exclude" show lcExclude and get the extra label prefix; others
                // hide it explicitly, which matters for recycled views.
                vBinding.lcExclude.isVisible = data.key == "exclude"
                vBinding.tvFilterNm.text = data.name
            }
        }
    }


    /**
     * Items match only when they are the same instance, and contents match on id and key alone, so
     * a change only in name does not cause a rebind.
     */
    class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterItem3>() {
        override fun areContentsTheSame(oldItem: FilterItem3, newItem: FilterItem3): Boolean {
            return oldItem.id == newItem.id
                    && oldItem.key == newItem.key
        }

        override fun areItemsTheSame(oldItem: FilterItem3, newItem: FilterItem3): Boolean {
            return oldItem === newItem
        }
    }
}
