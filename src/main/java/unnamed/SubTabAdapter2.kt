/*
 * Shows a row of selectable sub tabs and keeps the selection only in each item's own isSelected
 * flag. The adapter builds a click lambda for every holder it creates. That lambda moves the flag
 * from the old to the new position, redraws both rows and then calls onClickSubTab. Holders read
 * their bound item back from the view tag to handle clicks and accessibility. On bind they set the
 * icon, height and titles, then apply the selected or normal background.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.StringUtils4 as StringUtils

class SubTabAdapter2(
    bridgeCallback: BridgeCallback,
    // Invoked after another sub tab has been selected
    val onClickSubTab: () -> Unit
) :
    AdvertiseRecyclerAdapter<SubTabAdapter2.SubTabViewHolder>(bridgeCallback) {
    /**
     * Holds the bound tab items. Their isSelected flags are the only selection state, and the
     * click lambda changes them in place.
     */
    private val items = arrayListOf<SubTabItemData.SubTabBackgroundItemData>()

    override fun getLogData(holder: SubTabViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given items into this list and redraws every row. The caller's list is not kept,
     * but the item objects are shared with it, so selection changes made here show up in them.
     */
    fun setData(dataList: ArrayList<SubTabItemData.SubTabBackgroundItemData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: SubTabViewHolder, position: Int) {
        items.safeGet(position)?.let { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SubTabViewHolder {
        // Built once per holder, but it reads the adapter's current items on each call. Example:
        // tab 0 is selected and tab 2 is clicked, so old is 0 and new is 2; tab 0 is cleared, tab
        // 2 is set, both rows are redrawn and onClickSubTab runs. Clicking the tab that is already
        // selected does nothing and skips the callback. A position outside the list, such as -1,
        // is handled the same way.
        val onClick: (Int) -> Unit = {
            val oldSelected = items.indexOfFirst { it.isSelected }
            val newSelected = it
            if (oldSelected != newSelected && newSelected in items.indices) {
                // If no item is selected, indexOfFirst returns -1 and only the new tab changes.
                items.getOrNull(oldSelected)?.isSelected = false
                items[newSelected].isSelected = true
                if (oldSelected >= 0) notifyItemChanged(oldSelected)
                notifyItemChanged(newSelected)
                onClickSubTab()
            }
        }
        return SubTabViewHolder(
            ItemSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    class SubTabViewHolder(
        val vBinding: ItemSubTabBinding,
        onClick: (Int) -> Unit,
    ) : BaseAdViewHolder(vBinding.root), SelectableHolder {
        // The bound item is read from the view tag, so this is false until a tag is set.
        override val isSelected: Boolean
            get() = (itemView.tag as? SubTabItemData.SubTabBackgroundItemData)?.isSelected == true

        companion object {
            /**
             * Acts only when the view tag holds a bound item; otherwise the click is ignored. It
             * builds a log text from the two title parts via concatString with an empty separator
             * argument, and sends it with the reacting log. It then either opens the item's link
             * through WebLauncher, which leaves the selection unchanged, or passes the holder's
             * adapter position to the selection lambda.
             */
            private fun onItemClick(
                holder: SubTabViewHolder,
                onClick: (Int) -> Unit,
                view: View
            ) {
                (view.tag as? SubTabItemData.SubTabBackgroundItemData)?.let { item ->
                    val text = StringUtils.concatString(
                        arrayOf(
                            item.origin.maiTitleNm1,
                            item.origin.maiTitleNm2
                        ), ""
                    )
                    holder.sendReactingNew("t00014", "탭_클릭", text, UnitTextInfo("text", text))
                    if (StringUtils.isTrueY(item.origin.openNewWindowYn)) {
                        WebLauncher.get().loadUrl(item.origin.lnkdUrl)
                    } else {
                        onClick(holder.bindingAdapterPosition)
                    }
                }
            }
        }

        init {
            itemView.setOnClickListener { onItemClick(this, onClick, it) }
            // Passes lambdas rather than values, so the accessibility setup reads the selection,
            // position and both title texts when it needs them, not at bind time.
            itemView.setStoreAccessibilityTab(
                { isSelected }, { bindingAdapterPosition },
                {
                    vBinding.tvTitle01.text.toString() + " " + vBinding.tvTitle02.text
                })
        }

        /**
         * Icon, height and titles are written only when ChangeChecker reports a change. The
         * background and corners below are reapplied on every bind, so a notifyItemChanged after a
         * selection move updates the look even when nothing else changed.
         */
        fun setData(data: SubTabItemData.SubTabBackgroundItemData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                if (data.showTabImage) {
                    // A missing image file name is passed to the loader as an empty string.
                    FrescoImageLoader.loadImage(
                        ImageLoadTag(
                            SubTabViewHolder::class.java,
                            "setData"
                        ),
                        700,
                        vBinding.sdIcon,
                        data.origin.imgFileNm ?: "",
                        null
                    )
                    vBinding.sdIcon.visibility = View.VISIBLE
                    // Assigning the layout params back makes the view request a new layout with
                    // the new height. Image tabs take their height from a dimension resource.
                    itemView.layoutParams = itemView.layoutParams.also {
                        it.height =
                            itemView.resources.getDimensionPixelOffset(DimenRes.template_unit_em_subtab_01_inner_height)
                    }
                } else {
                    vBinding.sdIcon.visibility = View.GONE
                    itemView.layoutParams = itemView.layoutParams.also {
                        // Tabs without an image use a fixed height of 68 dp, converted to pixels.
                        it.height = DisplayUtils.dpToPx(
                            itemView.context, 68
                        )
                    }
                }
                vBinding.tvTitle01.text = data.origin.maiTitleNm1
                vBinding.tvTitle02.text = data.origin.maiTitleNm2
            }
            // The selected shape is tinted with the item's background colour when it is a
            // GradientDrawable. mutate() is called before setting the corner radius, so the radius
            // does not change other drawables that share the same state. The radius is 16
            // converted to px when isCornerRound is set, and 0 otherwise.
            if (data.isSelected) {
                vBinding.root.setBackgroundResource(DrawableIds.shape_round15_bg_t_em_sub_tab_01_selected)
                (vBinding.root.background as? GradientDrawable)?.setColor(data.backgroundColor)
            } else vBinding.root.setBackgroundResource(DrawableIds.shape_round15_bg_t_em_sub_tab_01_normal)
            ((vBinding.root.background?.mutate()) as? GradientDrawable)?.cornerRadius =
                if (data.isCornerRound) 16.toPx() else 0f
        }
    }

}
