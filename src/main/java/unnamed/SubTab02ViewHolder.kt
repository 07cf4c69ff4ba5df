/*
 * Builds a SubTabItemAdapter and sets up the list once, in init. Each bind scrolls to the incoming
 * selected tab, swaps the tab list and retunes the spacing decoration by tab count. A tab click
 * reads the row's SubTabUiData from the view tag and forwards it with indexInfo to viewModel.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

import java.util.ArrayList

class SubTab02ViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<SubTabListBinding, SubTabUiData<*>>(
        SubTabListBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    /**
     * Set in init; its click lambda reads the tag, viewModel and indexInfo at click time, so it
     * sees the latest bind.
     */
    private val subTabAdapter: SubTabItemAdapter

    override fun onDataChanged(data: SubTabUiData<*>, position: Int) {
        // Scrolls before new data is set, so the position comes from the incoming data, not from
        // the old list.
        binding.rvSubTab.scrollToPosition(data.getSelectedPosition())
        // Next, the first decoration, the one init adds, gets spacing 9 for more than 5 tabs and
        // 11 otherwise: 6 tabs give 9, and 5 give 11.
        subTabAdapter.setData(data.subTabList as ArrayList<SubTabItemData.SubTabColorItemData>)
        (binding.rvSubTab.getItemDecorationAt(0) as SpacingItemDecoration2).updateDividerSpace(if (data.subTabList.size > 5) 9 else 11)
    }

    init {
        subTabAdapter =
            SubTabItemAdapter(property.bridgeCallback) {
                (itemView.getTag() as? SubTabUiData<*>)?.let {
                    // Nothing is sent if the tag is not a SubTabUiData, or if viewModel or
                    // indexInfo is null.
                    viewModel?.onClickSubTab(it, indexInfo ?: return@let)
                }

            }
        binding.rvSubTab.run {
            // Turning off split touches keeps two tabs from being pressed at once.
            isMotionEventSplittingEnabled = false
            itemAnimator = null
            // Int.MAX_VALUE passed as the limit to MaxExpandLayoutManager.
            layoutManager = MaxExpandLayoutManager(context, Int.MAX_VALUE)
            // Must stay the first decoration added, because onDataChanged updates it by index 0;
            // it starts at 15, 11.
            addItemDecoration(
                SpacingItemDecoration2(
                    15,11
                )
            )
            adapter = subTabAdapter
        }
    }
}
