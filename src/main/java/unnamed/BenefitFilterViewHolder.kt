/*
 * Shows one price range filter as an indented row and reacts to taps on it. A tap reads the bound
 * PriceRangeUiData from the item view's tag, passes its origin to status to select it, then sends
 * a reacting log built from the selection text. A full bind sets the unit view and then the
 * selection, while a duplicate bind refreshes only the selection. Video errors and completions are
 * handed to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BenefitFilterViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseIndentViewHolder<FilterItem2Binding, PriceRangeUiData>(
    binding = FilterItem2Binding.inflate(parent.getInflater(), parent, false),
    property
) {
    companion object {
        fun handleItemClick(holder: BenefitFilterViewHolder, view: View) {
            val item = holder.itemView.tag
            // A tag that is not filter data means nothing was bound yet, so the click is ignored.
            val filterData = if (item is PriceRangeUiData) item else null
            if (filterData != null) {
                // Selection is applied before the log text is built, so the text may reflect the
                // new state.
                holder.status?.onSelectFilter(filterData.origin)
                val units = SelectionTextUtils.getSelectionUnitText(filterData.origin, holder.status)
                holder.sendReactingNew("t00027", units)
            }
        }
    }

    init {
        applyIndent(1)
        // The listener is set once per holder and looks up the data from the tag at click time, so
        // it follows every rebind without being registered again.
        itemView.setOnClickListener { view -> handleItemClick(this@BenefitFilterViewHolder, view) }
    }

    override fun onDataChanged(data: PriceRangeUiData, position: Int) = with(binding) {
        vFilterUnit.setData(data.unitData)
        updateSelection(data)
    }

    /**
     * On duplicate data only the selection is refreshed; the unit view keeps its bound content.
     */
    override fun onDataDuplicated(data: PriceRangeUiData, position: Int) {
        updateSelection(data)
    }

    fun updateSelection(data: PriceRangeUiData) = with(binding) {
        vFilterUnit.isSelected = data.isSelected
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
