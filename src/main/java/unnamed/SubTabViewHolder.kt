/*
 * Renders a grid of sub-tabs inside a list row and passes selection on to the view model. The
 * row's current SubTabUiData is read from itemView.tag, both on adapter clicks and in
 * setSubTabByPageId. That method moves the selected flag and refreshes the two affected cells. It
 * then loads the selected item's link when openNewWindowYn passes isTrueY, or otherwise notifies
 * the view model.
 */
package unnamed

import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

import android.view.ViewGroup

class SubTabViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<SubTabBinding, SubTabUiData<*>>(
    SubTabBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    private val subTabAdapter = SubTabAdapter2(property.bridgeCallback) {
        val uiData = itemView.tag as? SubTabUiData<*> ?: return@SubTabAdapter2
        viewModel?.onClickSubTab(uiData, indexInfo ?: return@SubTabAdapter2)
    }

    init {
        with(binding.rvSubTab) {
            isMotionEventSplittingEnabled = false
            itemAnimator = null
            layoutManager = MaxExpandLayoutManager(context, computeSpanCount())
            addItemDecoration(SpacingItemDecoration2(context.resources.getRawDimension(R.dimen.edge).toInt(), 8))
            adapter = subTabAdapter
            setStoreAccessibilityDelegateAsTab()
        }
    }

    private val screenWidth: Int
        get() = ScreenDensityManager.getInstance().screenWidthDp.toPx().toInt()

    /**
     * Five columns need at least 60 each of the width left after a 62 margin. For example, a 360
     * dp screen leaves 298, or 59.6 per column, so it gets 4.
     */
    private fun computeSpanCount(): Int {
        val spareSpace = screenWidth - 62.toPx() // 가로 여백을 제외한 값
        val width = spareSpace / 5.toFloat()
        return if (width < 60.toPx()) 4 else 5
    }

    fun setSubTabByPageId(subPageId: String?) {
        val uiData = itemView.tag as? SubTabUiData<*> ?: return
        val oldPosition = uiData.getSelectedPosition()
        val newPosition =
            uiData.subTabList.indexOfFirst { (it as SubTabItemData).origin.subPageId == subPageId }
        // Stops when no tab has the page id or that tab is already selected, so no click is
        // reported.
        if (newPosition == -1 || oldPosition == newPosition) return

        (uiData.subTabList[oldPosition] as SubTabItemData).isSelected = false
        (uiData.subTabList[newPosition] as SubTabItemData).isSelected = true
        subTabAdapter.notifyItemChanged(oldPosition)
        subTabAdapter.notifyItemChanged(newPosition)

        uiData.selectedItem?.let {
            if (it.openNewWindowYn.isTrueY()) {
                WebLauncher.get().loadUrl(uiData.selectedItem?.lnkdUrl)
                return
            }
        }
        viewModel?.onClickSubTab(uiData, indexInfo ?: return)
    }

    override fun onDataChanged(data: SubTabUiData<*>, position: Int) {
        binding.rvSubTab.scrollToPosition(data.getSelectedPosition())
        subTabAdapter.setData(data.subTabList as ArrayList<SubTabItemData.SubTabBackgroundItemData>)
    }
}
