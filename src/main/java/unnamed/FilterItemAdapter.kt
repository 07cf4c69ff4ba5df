/*
 * Shows filter options as checkable rows and keeps each row's checked state in the item object
 * itself. setData replaces the list, reset unchecks every item, and updateSelected applies an
 * outside change by matching key and id; all three redraw the whole list. A tap flips the item
 * found in the row's tag, logs the new state, and adds it to or removes it from the view model's
 * filter manager under the NO_ITEM origin. The row is then restyled bold and selected when
 * checked; a row without such a tag ignores taps.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup

class FilterItemAdapter(
        bridgeCallback: BridgeCallback,
        private val moduleProperty: FilterViewModel?
) : AdvertiseRecyclerAdapter<FilterItemAdapter.FilterItemHolder>(bridgeCallback) {
    private val items = arrayListOf<SimpleFilterListChildItemUiData>()

    override fun getLogData(holder: FilterItemHolder, position: Int): ReactingLogData? {
        // A missing item gives null here, so no log data is reported for that position.
        val item = items.safeGet(position)
        return item?.logData
    }

    override fun getItemCount(): Int = items.size

    fun reset() {
        items.forEach {
            it.checked = false
        }
        // Every item may have changed, so all rows are redrawn rather than a single one.
        notifyItemRangeChangedAll()
    }

    fun setData(dataList: ArrayList<SimpleFilterListChildItemUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateSelected(data: FilterItem3) {
        // An item must match on both key and id; if none matches, nothing is changed and nothing
        // is redrawn.
        val selectedItem = items.firstOrNull { it.key == data.key && it.id == data.id } ?: return
        items.forEach {
            // 선택된 아이템의 형제 상태 관리
            if (it != selectedItem) {
                // Siblings are cleared only when the selected item is exclusive, and only those
                // that are also exclusive under the same parentValue, which keeps one checked
                // item per such group.
                if (selectedItem.attribute == FilterAttribute.ExclusiveAttribute) {
                    if (it.attribute == FilterAttribute.ExclusiveAttribute && selectedItem.parentValue == it.parentValue) {
                        it.checked = false
                    }
                }
            } else { // 선택된 아이템 관리
                // Only the matched item takes the incoming checked value; the other items are only
                // ever cleared here, never set.
                selectedItem.checked = data.checked
            }
        }
        notifyItemRangeChangedAll()
    }

    override fun onBindHolder(holder: FilterItemHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
        val binding = ItemCategorySimpleFilterListInnerChildBinding.inflate(parent.getInflater(), parent, false)
        return FilterItemHolder(binding, moduleProperty)
    }

    class FilterItemHolder(
            private val vBinding: ItemCategorySimpleFilterListInnerChildBinding,
            private val moduleProperty: FilterViewModel?
    ) : BaseAdViewHolder(vBinding.root) {
        init {

            initAccessView(itemView)
            itemView.setOnClickListener {
                (it.tag as? SimpleFilterListChildItemUiData)?.let { data ->
                    data.checked = !data.checked
                    // The log carries the state after the flip above, so it records what the user
                    // just chose.
                    sendReactingNew("t00027", *data.getUnitTexts(data.checked))
                    // The filter manager is updated before the row is restyled; with a null view
                    // model or manager, only the local state and style change.
                    if (data.checked) {
                        moduleProperty?.filterManager?.addFilter(FilterOrigin.NO_ITEM, data)
                    } else {
                        moduleProperty?.filterManager?.deleteFilter(FilterOrigin.NO_ITEM, data)
                    }
                    updateSelection(data.checked)
                }
            }
        }

        private fun updateSelection(isSelected: Boolean) {
            itemView.isSelected = isSelected
            vBinding.root.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Reports the row to accessibility as a check control, using its current text and
            // selected state.
            setAccessibility(vBinding.root, vBinding.root.text.toString(), AccessDataType.Check, isSelected)
        }

        fun setData(data: SimpleFilterListChildItemUiData) {
            // The text is rewritten only when isChanged returns true, but the selected style is
            // refreshed on every bind.
            if (itemView.isChanged(data)) {
                vBinding.root.text = data.name
            }
            updateSelection(data.checked)
        }
    }
}
