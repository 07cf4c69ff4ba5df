/*
 * Binds a category tab strip inside a recycler list and keeps its selected tab in step with user
 * taps and endless-section updates. The tap handler set in init moves the selected flag, resets
 * per-tab API state, logs the click, and may send a page navigation event and notify the view
 * model. onEndlessDataChanged goes the other way, picking the tab that matches a newly shown
 * section key. setData pushes the tab list to the view only when ChangeChecker reports new data.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalEndlessHelper
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.store.view.categorytab.StoreCategoryTabView

class CategoryTabViewHolder3(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty
) : AbstractReactingViewHolder(StoreCategoryTabView(parent.context), property),
    GlobalEndlessHelper.EndlessDataListener {
    private val tabView = itemView as StoreCategoryTabView

    init {
        // Tabs at or after the tapped position get apiHasNext true and earlier tabs get false, so
        // tapping position 2 of 5 marks tabs 2, 3 and 4. The old selection is cleared and redrawn
        // only when one existed, because prevIndex is -1 otherwise.
        tabView.tabClickListener = { tabUiData: TabUiData<TabItem>, dataList: ArrayList<TabItem>, fromUser: Boolean, position: Int ->
            val prevIndex = dataList.indexOfFirst {
                (it as CategoryTabUiItem).isSelected
            }
            dataList.forEach {
                (it as CategoryTabUiItem).resetApiValue()
            }
            dataList.forEachIndexed { index, item ->
                (item as CategoryTabUiItem).apiHasNext = index >= position
            }

            if (prevIndex >= 0) (dataList[prevIndex] as CategoryTabUiItem).isSelected = false
            (dataList[position] as CategoryTabUiItem).isSelected = true

            tabUiData.selectedPos = position

            if (prevIndex >= 0) tabView.notifyItemChanged(prevIndex)
            tabView.notifyItemChanged(position)

            ReactingLogger.sendReacting(
                "t00054", findLogData(dataList, position),
                "카테고리_클릭",
                (dataList[position] as CategoryTabUiItem).origin.dispCtgNm
            )

            (itemView.tag as? TCategoryTabUiData)?.let { data ->
                if ((data.isSticky && !fromUser) || (data.isSticky && fromUser && attachedToSticky)) {

                    // For sticky data, the page event fires when the change did not come from the
                    // user, or when it did and the holder is attached to sticky. Non-sticky data
                    // never fires it.
                    property.customProperty?.let { (it as? CustomHolderProperty)?.actionExecutor }?.value =
                        NavigationEvent.PageEvent(bindingAdapterPosition)

                }

                (property.customProperty as? CustomHolderProperty)?.let { p ->
                    p.ivm?.onClickCategoryTab(data, indexInfo!!)
                }
            }
        }
    }

    private fun findLogData(dataList: ArrayList<TabItem>, position: Int): ReactingLogData? {
        return (dataList.safeGet(position) as CategoryTabUiItem).logData
    }

    override fun getStickyLayout(): StickyLayout {
        return tabView.getStickyLayout()
    }

    override fun onEndlessDataChanged(newKey: Int) {
        (itemView.tag as? TCategoryTabUiData)?.let { data ->
            if (data.origin.isEndless()) {
                // prevIndex is read before any flags change, so the view can redraw both the old
                // tab and the new one.
                val prevIndex = data.selectedIndex
                var selectedIndex = data.ctgList.origin.indexOfFirst {
                    it.sectionKey == newKey
                }
                // If no tab has newKey, the first tab with a non-zero apiIndex is used, and
                // failing that tab 0, so selectedIndex is never -1 after this point.
                if (selectedIndex == -1) selectedIndex = data.ctgList.origin.indexOfFirst {
                    it.apiIndex != 0
                }.takeIf { it != -1 } ?: 0
                // Flags, selectedPos and the view change only when the chosen tab differs from the
                // current one.
                if (selectedIndex > -1 && prevIndex != selectedIndex) {
                    data.ctgList.origin.safeGet(prevIndex)?.isSelected = false
                    data.ctgList.origin.safeGet(selectedIndex)?.isSelected = true
                    data.ctgList.selectedPos = selectedIndex

                    tabView.onEndlessDataChanged(prevIndex, selectedIndex)
                }
            }
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        // The tab view is rebuilt only when ChangeChecker reports that the bound data differs from
        // what the itemView already shows.
        if (ChangeChecker.isChanged(itemView, holderInfo.data)) {
            (holderInfo.data as? TCategoryTabUiData)?.let{ data ->
                @Suppress("UNCHECKED_CAST")
                tabView.setData(data.ctgList as TabUiData<TabItem>, logData)
            }
        }
    }

}
