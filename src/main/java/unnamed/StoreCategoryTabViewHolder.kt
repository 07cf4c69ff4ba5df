/*
 * Holds a store category tab strip and tracks the selected tab locally in lastSelectedPos. A tab
 * click moves the selection, sends a reacting log and tells the optional iVM. onEndlessDataChanged
 * writes the kept selection back onto the tab data stored in the view tag.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalEndlessHelper
import com.minolio.base.presentation.common.store.view.categorytab.StoreCategoryTabView
import com.minolio.base.data.entity.DispCtgList

/**
 * 스토어 카테고리 탭 뷰
 */
class StoreCategoryTabViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : AbstractReactingViewHolder(StoreCategoryTabView(parent.context), property), GlobalEndlessHelper.EndlessDataListener {

    /**
     * The constructor always passes a StoreCategoryTabView as itemView, so this cast holds.
     */
    private val tabView = itemView as StoreCategoryTabView
    /**
     * Null when the custom property is not an SsgTvCustomHolderProperty, in which case selections
     * are not forwarded.
     */
    val iVM: VodTabSelectionListener? = (property.customProperty as? SsgTvCustomHolderProperty)?.iVM
    /**
     * Survives rebinding of tab data and is the source restored by onEndlessDataChanged.
     */
    private var lastSelectedPos : Int = 0

    init {
        // Redraws both the old and the new tab. For example, with tab 2 selected, a click on tab 5
        // redraws items 2 and 5 and sets lastSelectedPos to 5. iVM is told only when indexInfo is
        // present.
        tabView.tabClickListener = { tabUiData, originData, isSelected, pos ->
            val lastPos = lastSelectedPos
            tabUiData.selectedPos = pos
            tabView.notifyItemChanged(lastPos)
            tabView.notifyItemChanged(tabUiData.selectedPos)
            lastSelectedPos = tabUiData.selectedPos

            val clicked: TabItem = tabUiData.origin[tabUiData.selectedPos]

            sendReactingCtg(clicked)
            @Suppress("UNCHECKED_CAST")
            indexInfo?.let { iVM?.onCtgListSelected(tabUiData as TabUiData<DispCtgList>, it) }
        }
    }

    // 선택된 카테고리 탭 로그 전송
    private fun sendReactingCtg(clicked: TabItem) {
        // Sets the detail info on a copy, so the holder's shared logData keeps no category entry.
        // If logData is null, null is sent.
        val newData = logData?.copy()?.also {
            it.tarea_dtl_info = ReactingLogData.DtlInfo("disp_ctg", clicked.tabItemId)
        }
        ReactingLogger.sendReacting("t00054", newData)
    }

    /**
     * Puts the locally kept selection back on the tagged data and redraws all tabs. The scroll is
     * posted so it runs after that redraw.
     */
    override fun onEndlessDataChanged(newKey: Int) {
        val data = itemView.tag as? TabUiData<TabItem>
        data?.let {
            data.selectedPos = lastSelectedPos
            tabView.notifyDataSetChanged()
            tabView.post {
                tabView.scrollToPosition(data.selectedPos)
            }
        }
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        // Rebinds only when ChangeChecker reports new data. Data that is not TabUiData is ignored.
        if(ChangeChecker.isChanged(itemView, holderInfo.data)) {
            (holderInfo.data as? TabUiData<TabItem>)?.let {
                tabView.setData(it, logData)
            }
        }
    }
}
