/*
 * Shows one category filter row with indentation and selection state. A click toggles the row's
 * filter through the shared filter status and then sends a reacting log.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.view.ViewGroup

class FilterUnitViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseIndentViewHolder<FilterUnitBinding, CategoryLeafUiData>(binding = FilterUnitBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        binding.root.setOnClickListener {
            // A missing tag or a tag of another type ignores the click.
            val data = itemView.tag as? CategoryLeafUiData ?: return@setOnClickListener
            val filterStatus = status

            // Deselecting: if no other selected history entry (different dispCtgId) shares this
            // entry's priorDispCtgId, the prior filter is re-added before the origin is removed,
            // so its parent level stays selected.
            if (filterStatus?.isSelectedFilter(data.origin) == true) {
                filterStatus.getHistoryList()
                    .filter { it.dispCtgId != data.origin.dispCtgId }
                    .any { it.priorDispCtgId == data.origin.priorDispCtgId }
                    .let { alreadySameLeftExists ->
                        if (!alreadySameLeftExists) {
                            filterStatus.addFilterAndNotify(data.prior)
                        }
                        filterStatus.removeFilterAndNotify(data.origin)
                    }
            } else {
                // Selecting: a selected prior filter is dropped with the non-notifying remove, and
                // the add below sends the notification.
                if (filterStatus?.isSelectedFilter(data.prior) == true) {
                    filterStatus.removeFilter(data.prior)
                }
                filterStatus?.addFilterAndNotify(data.origin)
            }

            sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(data.origin, status), UnitTextInfo("recom_yn", if (data.isRecomCategory) "Y" else "N"))
        }
    }

    private fun updateSelection(data: CategoryLeafUiData) {
        binding.root.isSelected = data.isSelected
    }

    override fun onDataChanged(data: CategoryLeafUiData, position: Int) {
        binding.root.setData(data.unitData)
        applyIndent(data.depth)
        updateSelection(data)
    }

    /**
     * A duplicate bind only refreshes selection, without rebinding the content or the indent.
     */
    override fun onDataDuplicated(data: CategoryLeafUiData, position: Int) {
        updateSelection(data)
    }
}
