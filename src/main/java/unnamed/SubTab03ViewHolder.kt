/*
 * Runs a sub-tab row that can be pinned as a sticky header. init wires SubTabAdapter2 into the
 * list. Each bind scrolls to the incoming selected tab, swaps the tabs and picks a rounded or
 * transparent background. While the row is pinned the background is forced white, and on unpinning
 * the SubTabUiData in the row's view tag decides which background returns.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

class SubTab03ViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<SubTabLayoutBinding, SubTabUiData<*>>(
        SubTabLayoutBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    /**
     * The sub-tab click reads the parent row's tag, so it only reports once a SubTabData has been
     * bound to this holder.
     */
    private val subTabAdapter = SubTabAdapter2(property.bridgeCallback) {
        val item = itemView.tag as? SubTabUiData<*> ?: return@SubTabAdapter2
        viewModel?.onClickSubTab(item, indexInfo ?: return@SubTabAdapter2)
    }

    /**
     * Only a row whose root is a StickyLayout can take part in sticky behaviour; otherwise null.
     */
    override fun getStickyLayout(): StickyLayout? = itemView as? StickyLayout

    init {
        binding.rvSubTab.run {
            // Split touches are turned off so two tabs cannot be pressed at once, and animations
            // are removed so tab changes redraw at once.
            isMotionEventSplittingEnabled = false
            itemAnimator = null
            // Int.MAX_VALUE is passed as the limit so the list is never capped when it grows.
            layoutManager = MaxExpandLayoutManager(context, Int.MAX_VALUE)
            // Fixed spacing of 20 and 20; unlike SubTab02ViewHolder, nothing in this holder
            // changes it later.
            addItemDecoration(SpacingItemDecoration2(20, 20))
            adapter = subTabAdapter
        }
    }

    /**
     * isCornerRound true gives cmm_sm_tab_bg and false gives transparent; bind and unpinning share
     * this method, so both paths agree.
     */
    private fun applyBackground(data: SubTabUiData<*>) {
        if (data.isCornerRound) {
            binding.rvSubTab.setBackgroundResource(DrawableIds.cmm_sm_tab_bg)
        } else {
            binding.rvSubTab.setBackgroundResource(DrawableIds.transparent)
        }
    }

    /**
     * Called when the row is pinned; super runs first, then white replaces whatever
     * applyBackground set.
     */
    override fun onAttachedToStickyContainer() {
        super.onAttachedToStickyContainer()
        // A solid white background is used while pinned, so content scrolling underneath does not
        // show through.
        binding.rvSubTab.setBackgroundColor(Color.WHITE)
    }

    override fun onDetachedFromStickyContainer() {
        super.onDetachedFromStickyContainer()
        // With no SubTabUiData in the tag, the white pinned background stays after unpinning.
        val item = itemView.tag as? SubTabUiData<*> ?: return
        // After unpinning, the background for this item's rounded or flat style is restored.
        applyBackground(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDataChanged(data: SubTabUiData<*>, position: Int) {
        // Scrolls using the incoming data's selected position before the tab list is replaced.
        binding.rvSubTab.scrollToPosition(data.getSelectedPosition())
        // The cast assumes every sub-tab entry is a TSubTabUiItem._03; any other kind fails later
        // when read.
        subTabAdapter.setData(data.subTabList as ArrayList<SubTabItemData.SubTabBackgroundItemData>)
        applyBackground(data)
    }
}
