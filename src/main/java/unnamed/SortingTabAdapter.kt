/*
 * Shows category tabs from a list of TEmSortingTabContentUiData and tracks selection through each
 * item's isSelected flag. A tap in the holder reports its adapter position. The adapter then
 * clears the previously selected item, marks the tapped one, refreshes both rows and calls
 * onClickCategory with the old and new indices. The holder shows selection as a colored stroke on
 * an overlay drawable and a title color, and reads selection from whatever tab data is in
 * itemView.tag.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class SortingTabAdapter(
    bridgeCallback: BridgeCallback,
    private val onClickCategory: (
        prev:
        Int,
        current:
        Int,
    ) -> Unit,
) : AdvertiseRecyclerAdapter<SortingTabAdapter.SortingTabViewHolder>(bridgeCallback) {
    /**
     * addAll copies references, so toggling isSelected here also changes the item objects the
     * caller passed to setData.
     */
    private val categories: ArrayList<TEmSortingTabContentUiData> =
        arrayListOf()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SortingTabViewHolder {
        // current comes from bindingAdapterPosition, which is NO_POSITION (-1) while the holder is
        // unbound, and the indices check discards it.
        return SortingTabViewHolder(
            ItemEmSortingTabInnerBinding.inflate(
                parent.getInflater(),
                parent,
                false
            )
        ) { current ->
            val prev =
                categories.indexOfFirst { it.isSelected }

            // With no category selected, prev is -1 and only the new tab changes. Tapping the
            // selected tab does nothing.
            if (prev != current && current in categories.indices) {
                // Example: with four tabs and tab 1 selected, tapping tab 3 clears 1, sets 3,
                // notifies rows 1 and 3, and calls onClickCategory(1, 3).
                categories.getOrNull(prev)?.isSelected = false
                categories[current].isSelected = true

                if (prev >= 0) notifyItemChanged(prev)
                notifyItemChanged(current)

                onClickCategory(prev, current)
            }
        }
    }

    override fun onBindHolder(holder: SortingTabViewHolder, position: Int) {
        categories.safeGet(position)?.let(holder::setData)
    }

    override fun getItemCount(): Int = categories.size

    override fun getLogData(
        holder: SortingTabViewHolder,
        position: Int,
    ): ReactingLogData? {
        return categories.safeGet(position)?.logData
    }

    internal fun setData(dataList: ArrayList<TEmSortingTabContentUiData>) {
        categories.clear()
        categories.addAll(dataList)
        // Rebinds every row, since the new list can differ from the old one in both size and
        // content.
        notifyDataSetChanged()
    }

    class SortingTabViewHolder(
        val vBinding: ItemEmSortingTabInnerBinding,
        onClick: (Int) -> Unit,
    ) : BaseAdViewHolder(vBinding.root), Selectable2 {
        private val strokeWidth =
            itemView.context.resources.getDimensionPixelOffset(DimenRes2.template_unit_em_sorting_tab_inner_stroke_width)

        /**
         * mutate gives this holder its own drawable state, so the stroke set in setData does not
         * spread to other users of the same resource.
         */
        private val selectedOverlay =
            ResourcesCompat.getDrawable(
                itemView.context.resources,
                DrawableIds2.shape_em_sorting_tab_inner_selected,
                null
            )?.mutate()

        private fun strokeColor(data: TEmSortingTabContentUiData): Int =
            data.strokeColor

        private val grayColor =
            ContextCompat.getColor(itemView.context, ColorRes2.gray600)

        /**
         * Returns false when the tag holds no tab data, so such a holder draws as unselected.
         */
        override fun isSelected(): Boolean =
            (itemView.tag as? TEmSortingTabContentUiData)?.isSelected ?: false

        init {
            // The overlay is attached once per holder; later binds only change its stroke.
            vBinding.sdIcon.hierarchy.setOverlayImage(selectedOverlay)
            itemView.setOnClickListener { view ->
                onTabClick(this, onClick, view)
            }
        }

        internal fun setData(data: TEmSortingTabContentUiData) {
            // Image and title reload only when isChanged reports new data, but stroke and title
            // color are reapplied on every bind because selection can change while the item stays
            // the same.
            if (itemView.isChanged(data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(SortingTabViewHolder::class.java, "TSortingTabItemAdapter"),
                    700,
                    vBinding.sdIcon,
                    data.origin.imgFileNm ?: "",
                    null
                )

                vBinding.tvTitle01.text = data.tabName
            }

            val strokeColor = strokeColor(data)
            val strokeWidth = strokeWidth

            (selectedOverlay as? GradientDrawable)?.setStroke(
                strokeWidth,
                if (isSelected()) strokeColor else Color.TRANSPARENT
            )

            if (isSelected()) {
                vBinding.tvTitle01.setTextColor(strokeColor)
            } else {
                vBinding.tvTitle01.setTextColor(grayColor)
            }
        }

        companion object {
            /**
             * Does nothing unless the tag holds tab data; otherwise it logs the tap with the
             * category name and then reports the holder's current position.
             */
            private fun onTabClick(holder: SortingTabViewHolder, onClick: (Int) -> Unit, v: View) {
                (holder.itemView.tag as? TEmSortingTabContentUiData)?.let { data ->
                    holder.sendReactingNew(
                        "t00054",
                        "탭_클릭",
                        data.origin.dispCtgNm,
                    )

                    onClick(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
