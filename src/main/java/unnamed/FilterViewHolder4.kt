/*
 * Binds one price-range filter row, indented one level, to a PriceRangeUiData. A fresh bind loads
 * the row's unit data and selection state, while a duplicate bind refreshes only isSelected. A
 * click reads the bound item back from the item view's tag, asks status to select its origin, and
 * reports the choice through sendReactingNew.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class FilterViewHolder4(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty,
) : BaseIndentViewHolder<FilterUnitBinding, PriceRangeUiData>(
    FilterUnitBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        applyIndent(1)

        binding.root.setOnClickListener { view ->
            onItemClicked(view)
        }
    }

    override fun onDataChanged(data: PriceRangeUiData, position: Int) {
        binding.run {
            root.setData(data.unitData)
        }

        updateSelection(data)
    }

    override fun onDataDuplicated(data: PriceRangeUiData, position: Int) {
        updateSelection(data)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
       super.onErrorVideo(config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        super.onVideoCompleted(config)
    }

    private fun updateSelection(data: PriceRangeUiData) {
        binding.root.isSelected = data.isSelected
    }

    private fun onItemClicked(v: View) {
        // Relies on the item tag holding the bound PriceRangeUiData; an untagged or other view
        // ignores the click.
        val data = itemView.tag as? PriceRangeUiData ?: return

        // If status is null, the selection is skipped, but the event below is still sent.
        status?.onSelectFilter(data.origin)
        sendReactingNew(
            "t00027",
            SelectionTextUtils.getSelectionUnitText(data.origin, status)
        )
    }
}
