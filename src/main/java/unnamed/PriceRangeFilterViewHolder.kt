/*
 * Binds one price range filter option into a FilterUnitBinding row indented one level and shows
 * its selection state. On click it applies the filter through status and reports the click.
 */
package unnamed

import android.view.ViewGroup

/**
 * Item view for a single filter option, indented one level.
 */
class PriceRangeFilterViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseIndentViewHolder<FilterUnitBinding, PriceRangeUiData>(
    FilterUnitBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        // Indent level 1 is set once at creation, so every row this holder shows keeps that
        // indent.
        applyIndent(1)

        binding.run {
            root.setOnClickListener { onItemClick() }
        }
    }

    private fun onItemClick() {
        // Item comes from the view tag, so clicks before a tag is set are ignored.
        val item: PriceRangeUiData? = itemView.tag as? PriceRangeUiData
        item?.let {
            // status may be null; then the filter is not applied but the click is still reported.
            status?.onSelectFilter(it.origin)
            // Reports the click with the selection text computed after the filter is applied.
            sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(it.origin, status))
        }
    }

    private fun updateSelection(data: PriceRangeUiData) {
        // isSelected lets the root's state-dependent drawables and colors show the chosen option.
        binding.root.isSelected = data.isSelected
    }

    override fun onDataChanged(data: PriceRangeUiData, position: Int) {
        binding.root.setData(data.unitData)
        updateSelection(data)
    }

    /**
     * When the same data is bound again, only the selection state is refreshed, skipping the full
     * rebind.
     */
    override fun onDataDuplicated(data: PriceRangeUiData, position: Int) {
        updateSelection(data)
    }
}
