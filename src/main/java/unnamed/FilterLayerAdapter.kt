/*
 * Shows the layer list of one filter layer as selectable text rows. setItem copies the list and
 * refreshes the rows. Each holder marks its row selected when its position equals
 * filterLayerData.selectedPosition. A tap records that position, flags the layer selected,
 * notifies onSelectListener and redraws every row so the old highlight clears.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.minolio.base.data.entity.varialbletemplate.FilterData
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterFragment

class FilterLayerAdapter(bridgeCallback: BridgeCallback?, val onSelectListener: GlobalLayerFilterFragment.OnSelectListener) :
    AdvertiseRecyclerAdapter<FilterLayerAdapter.FilterViewHolder>(bridgeCallback) {

    /**
     * setItem must be called before any row is bound or clicked, since binding and clicks read
     * this.
     */
    private lateinit var filterLayerData: GlobalFilterLayerData<*>
    private val filterItems = arrayListOf<GlobalFilterView.FilterItem>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = FilterLayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        holder.setFilter(filterItems[position].dispTxt ?: "")
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    fun setItem(_filterLayerData: GlobalFilterLayerData<*>) {
        filterLayerData = _filterLayerData
        filterItems.clear()
        // A null or empty layerList leaves filterItems empty, so no rows show.
        filterLayerData.layerList?.takeIf { it.isNotEmpty() }?.let { list -> filterItems.addAll(list) }
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(val binding: FilterLayerItemBinding) : BaseAdViewHolder(binding.root) {

        init {
            binding.tvFilterNm.setOnClickListener {
                onItemClick(this@FilterLayerAdapter, this@FilterViewHolder, it)
            }
        }

        fun setFilter(dispTxt: String) {
            binding.tvFilterNm.isSelected = filterLayerData.selectedPosition == bindingAdapterPosition
            binding.tvFilterNm.text = dispTxt
        }

        /**
         * Tracking is sent only for FilterData items, with "" when filterValue is null. The
         * selection steps after it run for every item.
         */
        private fun onItemClick(adapter: FilterLayerAdapter, holder: FilterViewHolder, view: View) {
            (adapter.filterItems[holder.bindingAdapterPosition] as? FilterData)?.let { filterData ->
                val unitInfo =
                    TrackingParams.UnitInfo(holder.logData?.tarea_dtl_info?.unit_type, filterData.filterValue ?: "", "")
                holder.sendReactingNew("t00027", TrackingParams(unitInfo), "필터선택_클릭", "")
            }
            adapter.filterLayerData.selectedPosition = bindingAdapterPosition
            adapter.filterLayerData.isSelected = true
            adapter.onSelectListener.onSelectFilter(adapter.filterLayerData)
            // Rebinding the whole range makes each setFilter recompute isSelected against the new
            // position.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
}
