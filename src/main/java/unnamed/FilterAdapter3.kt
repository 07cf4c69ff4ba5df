/*
 * RecyclerView adapter showing a selectable list of image filters. setData replaces the backing
 * list and rebinds everything. Each holder binds one ImgListFilterItemUiData, and a tap toggles
 * its checked flag, sends a reaction log with the filter name, restyles the row and adds or
 * removes the item in the FilterViewModel's filterManager under FilterOrigin.NO_ITEM. reset and
 * updateSelected change checked flags in place and then rebind every row.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

class FilterAdapter3(
    bridgeCallback: BridgeCallback,
    private val filterProperty: FilterViewModel?
) : AdvertiseRecyclerAdapter<FilterAdapter3.FilterViewHolder>(bridgeCallback) {
    /**
     * Taps, reset and updateSelected all change these items in place, so each item's checked flag
     * decides its row's selected style.
     */
    private val filterItems = ArrayList<ImgListFilterItemUiData>()

    public override fun getItemCount(): Int {
        return filterItems.size
    }

    public override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemCategoryImgListFilterInnerBinding.inflate(
                parent.getInflater(), parent, false
            ),
            filterProperty
        )
    }


    override fun getLogData(holder: FilterViewHolder, position: Int): ReactingLogData? {
        return filterItems.safeGet(position)?.logData
    }

    public override fun onBindHolder(holder: FilterViewHolder, position: Int) {
        val item = filterItems[position]
        holder.setData(item)
    }

    fun reset() {
        // Only the UI flags are cleared here; the filter manager is not told about the removed
        // selections.
        for (child in filterItems) {
            child.checked = false
        }
        notifyItemRangeChangedAll()
    }

    class FilterViewHolder : BaseAdViewHolder {
        val binding: ItemCategoryImgListFilterInnerBinding

        /**
         * The click handler reads the bound item from itemView's tag at click time, so a recycled
         * holder acts on whatever item it currently shows; a tag of any other type makes the click
         * do nothing.
         */
        constructor(vBinding: ItemCategoryImgListFilterInnerBinding, property: FilterViewModel?) : super(vBinding.getRoot()) {
            this.binding = vBinding

            vBinding.lyItem.setOnClickListener { v: View? ->
                val data = itemView.getTag()
                if (data is ImgListFilterItemUiData) {
                    val filterItem = data

                    filterItem.checked = !filterItem.checked
                    sendReactingNew(
                        "t00027",
                        UnitTextInfo(
                            "text",
                            filterItem.name
                        )
                    )
                    setSelectedStyle(filterItem.checked)
                    if (filterItem.checked) {
                        // With no view model or no filter manager, the tap still toggles and
                        // restyles the row but registers no filter.
                        if (property != null && property.filterManager != null) {
                            property.filterManager!!.addFilter(FilterOrigin.NO_ITEM, filterItem)
                        }
                    } else {
                        if (property != null && property.filterManager != null) {
                            property.filterManager!!.deleteFilter(
                                FilterOrigin.NO_ITEM,
                                filterItem
                            )
                        }
                    }
                }
            }
        }

        fun setSelectedStyle(selected: Boolean) {
            binding.tvFilterNm.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            binding.lyItem.setSelected(selected)
        }

        fun setData(data: ImgListFilterItemUiData) {
            // Image and name reload only when ChangeChecker reports new data, but the selection
            // style is applied on every bind so toggled or reset flags still show.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        FilterViewHolder::class.java,
                        "setData"
                    ), 700, binding.sdFilter, data.imgUrl?: "", null)
                binding.tvFilterNm.setText(data.name)
            }
            setSelectedStyle(data.checked)
        }
    }

    fun setData(dataList: ArrayList<ImgListFilterItemUiData>) {
        filterItems.clear()
        filterItems.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateSelected(data: FilterItem3) {
        for (item in filterItems) {
            // Every item whose id equals data.id takes the incoming checked state.
            if (data.key == data.key && item.id == data.id) {
                item.checked = data.checked
            }
        }
        notifyItemRangeChangedAll()
    }
}
