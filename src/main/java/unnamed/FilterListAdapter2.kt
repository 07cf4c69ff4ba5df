/*
 * Lists the applied filters as removable items. It is backed by an AsyncListDiffer, which diffs
 * each submitted list off the main thread before applying the changes to this adapter. Callers
 * push lists through submitList and can watch committed lists via addListListener. Item count and
 * binding read only the differ's current list. Tapping an item unchecks it, sends an event and
 * asks the filter manager to delete it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class FilterListAdapter2(
    bridgeCallback: BridgeCallback,
    private val moduleProperty: FilterProperties.CustomFilterProperty?
) : AdvertiseRecyclerAdapter<FilterListAdapter2.FilterViewHolder>(bridgeCallback) {

    /**
     * AdapterListUpdateCallback turns the diff's inserts, removals, moves and changes into this
     * adapter's notify calls.
     */
    val listDiffer = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(FilterDiffCallback()).build())

    fun addListListener(listener: AsyncListDiffer.ListListener<FilterItem3>) {
        listDiffer.addListListener(listener)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    fun submitList(list: List<FilterItem3>, commitCallback: Runnable? = null) {
        listDiffer.submitList(list, commitCallback)
    }

    override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        // When safeGet yields null, binding is skipped and the holder keeps its previous content.
        listDiffer.currentList.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemFilter2Binding.inflate(parent.getInflater(), parent, false),
            moduleProperty?.filterManager
        )
    }

    class FilterViewHolder(private val vBinding: ItemFilter2Binding, filterManager: FilterManager?) : BaseAdViewHolder(vBinding.root) {
        init {
            // Tapping an item unchecks it and removes its filter
            itemView.setOnClickListener {
                (it.tag as? FilterItem3)?.let {
                    it.checked = false
                    // The event carries the unit texts for the unchecked state, so checked must be
                    // cleared before this call.
                    sendReactingNew("t00027", *it.getUnitTexts(it.checked))
                    filterManager?.deleteFilter(FilterOrigin.NO_ITEM, it)
                }
            }
        }

        fun setData(data: FilterItem3) {
            var contentDescription = ""
            // The texts and visibility are rewritten only when isChanged reports a change.
            if (itemView.isChanged(data)) {
                // For key "exclude" and name Red this gives 선택 상태_제외_Red; any other key leaves out
                // the middle part.
                contentDescription = "선택 상태_" + (if(data.key == "exclude") "제외_" else "") + data.name
                setAccessibility(itemView, contentDescription, AccessDataType.AccessibilityDataTypeDefault)
                vBinding.lcExclude.visibility = if(data.key == "exclude") View.VISIBLE else View.GONE
                vBinding.tvFilterNm.text = data.name
            }
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<FilterItem3>() {
        override fun areItemsTheSame(oldItem: FilterItem3, newItem: FilterItem3): Boolean {
            // Identity comparison: an equal but newly created item counts as a different item, so
            // it is removed and inserted rather than updated.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: FilterItem3, newItem: FilterItem3): Boolean {
            // Reached only after areItemsTheSame, so both arguments here are the same instance.
            return oldItem.id == newItem.id && oldItem.key == newItem.key
        }
    }
}
