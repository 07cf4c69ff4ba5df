/*
 * Shows one brand filter unit, indented one level, with a popular badge when it applies. A click
 * becomes a selection through status plus a t00027 reacting log. onDataChanged rebinds everything,
 * while onDataDuplicated only refreshes selection; both go through updateSelection.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible

class FilterUnitBadgeViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseIndentViewHolder<FilterUnitBadgeBinding, BrandUiData>(
    FilterUnitBadgeBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // Indent depth 1 for filter units.
        applyIndent(1)

        // The bound data comes from itemView.tag; a click with no BrandUiData there does
        // nothing.
        itemView.setOnClickListener { v ->
            (itemView.tag as? BrandUiData)?.let { data ->
                status?.onSelectFilter(data.origin)
                // Read after onSelectFilter, so the text reflects the state after selection.
                val reactingText = SelectionTextUtils.getSelectionUnitText(data.origin, status)
                // Adds top_yn as an extra unit text: Y when the clicked brand is popular, N
                // otherwise. A click on a badged unit therefore logs top_yn=Y.
                sendReactingNew(
                    "t00027",
                    reactingText,
                    UnitTextInfo(
                        key = "top_yn",
                        value = if (data.isPopular) "Y" else "N"
                    )
                )
            }
        }
    }

    /**
     * The badge follows isPopular directly: true shows it, and false hides it as GONE through
     * isVisible.
     */
    override fun onDataChanged(data: BrandUiData, position: Int) {
        binding.vFilterUnit.setData(data.unitData)
        binding.tvBadge.isVisible = data.isPopular

        updateSelection(data)
    }

    /**
     * A repeat bind only refreshes selection and leaves the unit view and badge as they were.
     */
    override fun onDataDuplicated(data: BrandUiData, position: Int) {
        updateSelection(data)
    }

    private fun updateSelection(data: BrandUiData) {
        binding.vFilterUnit.isSelected = data.isSelected
    }
}
