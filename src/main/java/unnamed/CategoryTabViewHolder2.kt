/*
 * Shows a row of category tabs and reloads the list when a tab is tapped. setData gives the tab
 * data to the tab view only when ChangeChecker reports a change, and resets selectedPos to 0 at
 * that point. A tap moves the selection, sends a t00054 log carrying the chosen tab id, then asks
 * the view model to load that category. The tap path reads the EventCategoryTabUiData from
 * itemView.tag, so if the tag holds another type, nothing is logged or loaded.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.presentation.common.store.view.categorytab.StoreCategoryTabView
import unnamed.ReactingLogData as LogData

class CategoryTabViewHolder2(parent: ViewGroup, property: HolderProperty) :
    AbstractReactingViewHolder(StoreCategoryTabView(parent.context), property) {

    protected val tabView: StoreCategoryTabView
    protected val viewModel = (property.customProperty as? EventCustomHolderProperty)?.iVM

    private var selectedPos = 0

    init {
        tabView = itemView as StoreCategoryTabView
        // The previous position is read before selectedPos is overwritten, so both the old and the
        // new tab get redrawn.
        tabView.tabClickListener = { tabUiData, _, _, tabPos ->
            val previousSelectedPos = tabUiData.selectedPos
            tabUiData.selectedPos = tabPos
            tabView.notifyItemChanged(previousSelectedPos)
            tabView.notifyItemChanged(tabUiData.selectedPos)

            selectedPos = tabUiData.selectedPos

            val data = itemView.tag as? EventCategoryTabUiData

            data?.let {
                val ctgInfo = tabUiData.origin[tabUiData.selectedPos]
                ReactingLogger.sendReacting(
                    "t00054",
                    logData?.deepCopy()?.apply {
                        tarea_dtl_info = LogData.DtlInfo("disp_ctg", ctgInfo.tabItemId)
                    }
                )
                // Resetting page to "1" makes the load start the newly chosen category from its
                // first page, not the page reached in the old one.
                data.ctgData.page = "1"
                data.ctgData.selectedCtgId = ctgInfo.tabItemId
                viewModel?.onLoadListCtg(ctgData = data.ctgData)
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
        // Unchanged data is not rebound, so a tab chosen by a tap keeps its selection instead of
        // dropping back to 0.
        if (ChangeChecker.isChanged(itemView, holderInfo.data)) {
            selectedPos = 0
            val data = holderInfo.data as? EventCategoryTabUiData
            data?.ctgList?.let {
                // The tab view only reads the items as TabItems and moves selectedPos on this
                // same object.
                @Suppress("UNCHECKED_CAST")
                tabView.setData(it as TabUiData<TabItem>, logData)
            }
        }
    }
}
