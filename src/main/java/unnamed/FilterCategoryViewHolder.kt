/*
 * Binds one category row in a filter list. The row is indented by depth and offers either an add
 * touch area or a remove button, depending on whether it is selected or expanded. Taps change the
 * shared filter status first and then tell the optional expand listener, so the tracking text sent
 * last already reflects the change. The data for a tap is read back from itemView.tag, and nothing
 * happens if the tag is not a CategoryPriorUiData.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class FilterCategoryViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseIndentViewHolder<FilterCategoryItemBinding, CategoryPriorUiData>(FilterCategoryItemBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Null when property.customProperty is not a CategoryCustomProperty. In that case filter
     * changes still happen, but onExpand and onCollapse are never called.
     */
    private val expandListener: CategoryExpandListener? =
        (property.customProperty as? CategoryCustomProperty)?.iVM

    init {
        // Set default text color, override selected state
        applyCategoryTextColors()

        binding.vAdditionTouchArea.setOnClickListener {
            onExpandClick()
        }

        binding.btnRemove.setOnClickListener {
            onRemoveClick()
        }
    }

    /**
     * ColorStateList uses the first entry whose states match, so the selected entry must come
     * before WILD_CARD, which matches any state. Both entries use gray900, so the text color does
     * not change with selection.
     */
    private fun applyCategoryTextColors() {
        binding.tvDispCtg.run {
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                StateSet.WILD_CARD
            )

            val colors = intArrayOf(
                ContextCompat.getColor(itemView.context, ColorRes2.gray900),
                ContextCompat.getColor(itemView.context, ColorRes2.gray900)
            )
            setTextColor(ColorStateList(colorStates, colors))
        }
    }

    /**
     * Selected or expanded rows show only the remove button in bold; all other rows show only the
     * add touch area in the default face. Exactly one of the two controls is visible at a time.
     */
    private fun updateSelectionState(data: CategoryPriorUiData) {
        itemView.isSelected = data.isSelected

        if (data.isSelected || data.isExpanded) {
            binding.btnRemove.visibility = View.VISIBLE
            binding.vAdditionTouchArea.visibility = View.GONE
        } else {
            binding.btnRemove.visibility = View.GONE
            binding.vAdditionTouchArea.visibility = View.VISIBLE
        }

        val typeFace = if (data.isSelected || data.isExpanded) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        binding.tvDispCtg.typeface = typeFace
        binding.tvCount.typeface = typeFace
    }

    override fun onDataChanged(data: CategoryPriorUiData, position: Int) {
        binding.tvDispCtg.text = data.origin.name
        binding.tvCount.text = data.itemCount
        applyIndent(data.depth)
        updateSelectionState(data)
    }

    /**
     * A repeated bind refreshes only selection state, leaving the name, count and indent from the
     * last full bind.
     */
    override fun onDataDuplicated(data: CategoryPriorUiData, position: Int) {
        updateSelectionState(data)
    }

    private fun onExpandClick() {
        (itemView.tag as? CategoryPriorUiData)?.run {
            status?.addFilterAndNotify(origin)

            expandListener?.onExpand(this, getIndexInfo())

            sendReactingNew(
                "t00027",
                SelectionTextUtils.getSelectionUnitText(origin, status),
                UnitTextInfo("recom_yn", if (this.isRecomCategory) "Y" else "N")
            )
        }
    }

    /**
     * The label lets the filter lambda reach the category row's origin, because inside status?.run
     * the receiver is the status.
     */
    private fun onRemoveClick() {
        (itemView.tag as? CategoryPriorUiData)?.run category@{
            // With a prior level, the prior's filter is added back before this one is removed, so
            // the selection steps back up one level. Without one, every history entry with the
            // same filterType is removed in one call, using a fresh ArrayList copy.
            if (this.prior != null) {
                status?.addFilterAndNotify(this.prior.origin)
                status?.removeFilterAndNotify(origin)
                expandListener?.onCollapse(this, getIndexInfo())
            } else {
                status?.run {
                    val removeList = getHistoryList().filter { it.filterType == this@category.origin.filterType }
                    removeFiltersAndNotify(ArrayList(removeList))
                }
            }

            sendReactingNew(
                "t00027",
                SelectionTextUtils.getSelectionUnitText(origin, status),
                UnitTextInfo("recom_yn", if (this.isRecomCategory) "Y" else "N")
            )
        }
    }
}
