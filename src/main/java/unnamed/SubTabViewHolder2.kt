/*
 * A list row that hosts a horizontal, nested RecyclerView of sub-tabs. On bind, it hands the
 * bridge callback and the data to SubTabAdapter, then scrolls to the selected tab. A tapped tab
 * goes to iVM along with this row's adapter position and indexInfo. Video error and completion
 * events are passed on to VideoEventHelper.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager

class SubTabViewHolder2(parent: ViewGroup, property: HolderProperty) : BindingViewHolder<SubTabHolderBinding, SubTabData>(
    SubTabHolderBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /** The SSG TV screen's view model, when the list carries it. */
    private val iVM: VodTabSelectionListener? = (property.customProperty as? SsgTvCustomHolderProperty)?.iVM

    /**
     * A tap is ignored while indexInfo is null, so iVM is only called when an index is available.
     */
    private val subTabAdapter: SubTabAdapter = SubTabAdapter { subTabItem ->
        val index = indexInfo ?: return@SubTabAdapter
        iVM?.onSubTabSelected(bindingAdapterPosition, subTabItem, index)
    }

    override fun onDataChanged(data: SubTabData, pos: Int) {
        // The callback is set before setData, so the adapter already holds the current callback
        // when it receives the new data.
        subTabAdapter.bridgeCallback = bridgeCallback
        subTabAdapter.setData(data, logData)
        binding.rvSubTab.scrollToPosition(data.selectedPos)
    }

    /**
     * Equal data skips setData: the existing items are only rebound and the selected tab is
     * scrolled back into view.
     */
    override fun onDataDuplicated(data: SubTabData, pos: Int) {
        subTabAdapter.notifyItemRangeChangedAll()
        binding.rvSubTab.scrollToPosition(data.selectedPos)
    }

    init {
        binding.rvSubTab.apply {
            // Stops the inner horizontal list from passing nested scroll events to its scrolling
            // parents.
            isNestedScrollingEnabled = false

            // A multi-touch gesture is not split across several tabs, so one gesture reaches only
            // one child.
            isMotionEventSplittingEnabled = false

            // With no item animator, full-range rebinds redraw in place without change animations.
            itemAnimator = null

            layoutManager = CenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration2(
                    16,
                    10
                )
            )
            adapter = subTabAdapter
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
