/*
 * Lists the selected filters as removable history rows. submitList hands a new list to an
 * AsyncListDiffer, which diffs it off the main thread using FilterDetailDiffCallback and applies
 * the changes to this adapter. The item count, binding and log data all read the differ's current
 * list. Tapping a row's remove button drops that filter from the shared selection holder, reloads
 * the retained tab fragments and sends a reaction log.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayoutController

class FilterDetailAdapter(
    /**
     * status holder
     */
    private val status: FilterSelectionHolder,

    private val tabLayoutController: FilterDetailTabLayoutController,

    bridgeCallback: BridgeCallback,
) : AdvertiseRecyclerAdapter<FilterDetailAdapter.FilterDetailViewHolder>(bridgeCallback) {

    /**
     * Every list read goes through differ.currentList, so positions match what the adapter has
     * been notified about.
     */
    private val differ = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(FilterDetailDiffCallback()).build(),
    )

    override fun getLogData(holder: FilterDetailViewHolder, position: Int): ReactingLogData? {
        // Returns null for a position outside the current list instead of throwing.
        return differ.currentList.getOrNull(position)?.logData
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(dataList: ArrayList<FilterDetailHistoryItemUiData>, runnable: Runnable) {
        // runnable runs after the differ has committed the new list.
        differ.submitList(dataList, runnable)
    }

    override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int,
    ): FilterDetailViewHolder {
        return FilterDetailViewHolder(
                FilterDetailItemBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false
                )
        )
    }

    override fun onBindHolder(holder: FilterDetailViewHolder, position: Int) {
        holder.setData(differ.currentList[position])
    }


    inner class FilterDetailViewHolder(private val vBinding: FilterDetailItemBinding) :
            BaseAdViewHolder(
                    vBinding.root) {

        init {
            vBinding.btnRemove.setOnClickListener {
                onRemoveClick(this@FilterDetailViewHolder, this@FilterDetailAdapter, it)
            }
        }

        fun setData(data: FilterDetailHistoryItemUiData) {
            if (itemView.isChanged(data)) {
                vBinding.bcName.text = data.origin.name
            }
        }
    }


    private fun onRemoveClick(
            holder: FilterDetailViewHolder,
            adapter: FilterDetailAdapter,
            view: View,
    ) {
        // The item is read from the row's view tag, not from the differ list; if the tag is not
        // that type, the click does nothing.
        val data = holder.itemView.tag as? FilterDetailHistoryItemUiData
        data?.let { item ->
            adapter.status.removeFilterAndNotify(item.origin)
            // Runs after the filter is removed from status, so the reloaded fragments see the new
            // selection.
            tabLayoutController.reloadRetainedFragments()

            // The log's unit text is built from the removed item and from status as it stands
            // after the removal.
            holder.sendReactingNew(
                    "t00027",
                    SelectionTextUtils.getSelectionUnitText(item.origin, adapter.status),
                    UnitTextInfo("tarea_addt_val", "히스토리바해제")
            )
        }
    }
}
