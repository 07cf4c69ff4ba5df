/*
 * Hosts a sticky store category tab view whose highlighted tab moves on two paths: a tap, or the
 * list scrolling into another section. A tap updates selectedPos on the tapped TabUiData, redraws
 * the old and new tabs, logs the tab name and forwards the tap to tabListener.
 * onEndlessDataChanged follows the section instead, through the theme id that tabListener maps to
 * the section key. selectedPosition is shared by both paths: it keeps the last tapped or bound
 * position, and setData resets it only when the bound data changes.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.ViewGroup
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalEndlessHelper
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.store.view.categorytab.StoreCategoryTabView

class CategoryTabViewHolder4(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty)
    : AbstractReactingViewHolder(
        StoreCategoryTabView(parent.context),
        property
), GlobalEndlessHelper.EndlessDataListener {
    /**
     * This is null when the custom property is not a PlanShopDetailCustomHolderProperty. Then taps
     * reach no listener, and every section change falls back to restoring selectedPosition.
     */
    val tabListener: CategoryView2? = (property.customProperty as? PlanShopDetailCustomHolderProperty)?.iVM
    var selectedPosition = 0
    val tabView = itemView as StoreCategoryTabView

    init {
        // preSelected must be read before selectedPosition is overwritten. Example: selection at
        // 0, tap on 3; items 0 and 3 redraw and selectedPosition becomes 3.
        tabView.tabClickListener = { tabUiData, dataList, isSelected, position ->
            val preSelected = selectedPosition
            tabUiData.selectedPos = position
            tabView.notifyItemChanged(preSelected)
            tabView.notifyItemChanged(tabUiData.selectedPos)
            selectedPosition = tabUiData.selectedPos

            // An out-of-range position or missing name only skips the log; selection and the
            // listener call still happen.
            try {
                val item = tabUiData.origin[tabUiData.selectedPos]
                // The log carries the tapped tab's tabItemNm under the key text.
                sendReactingNew("t00054", LogParam("text", item.tabItemNm))
            } catch (e: Exception) {
                // skip
            }

            @Suppress("UNCHECKED_CAST")
            indexInfo?.let { tabListener?.onClickCategoryTab(tabUiData as TabUiData<TabItemData>, it, isSelected, attachedToSticky) }
        }
    }

    /**
     * The tab view supplies its own sticky layout.
     */
    override fun getStickyLayout(): StickyLayout = tabView.getStickyLayout()

    /**
     * Both video callbacks hand this holder and the config straight to VideoEventHelper.
     */
    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }

    /**
     * Uses the theme id mapped to the new section key to move the highlighted tab. If the id
     * matches no tab, itemPos is -1 and selectedPos stays unchanged, but the view is still told
     * about -1.
     */
    override fun onEndlessDataChanged(newKey: Int) {
        // Returns before doing anything while itemView.tag holds no TabUiData.
        val tabUiData = itemView.tag as? TabUiData<TabItem> ?: return
        val preSelected = tabUiData.selectedPos

        val currentDisplayMallThemeId = tabListener?.getThemeIdBySectionKey(newKey)
        var hasId = false
        if (currentDisplayMallThemeId != null) {
            val itemPos = tabUiData.origin
                    .indexOfFirst { it.tabItemId == currentDisplayMallThemeId }

            // Example: selectedPos 2 and the id is found at 5; selectedPos becomes 5 and the view
            // gets (2, 5). If the id is found at 2, nothing is sent.
            if (preSelected != itemPos) {
                if (itemPos != -1) {
                    tabUiData.selectedPos = itemPos
                }

                tabView.onEndlessDataChanged(preSelected, itemPos)
            }
            // Any theme id, found or not, counts as handled, so the restore branch below runs only
            // when no id came back.
            hasId = true
        }
        // With no theme id for the key, restores the last clicked position, redraws everything and
        // scrolls after layout through post.
        if (!hasId) {
            tabUiData.selectedPos = selectedPosition
            tabView.notifyDataSetChanged()
            tabView.post {
                tabView.scrollToPosition(selectedPosition)
            }
        }
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        // Rebinds only when the data differs from what the view already holds, so selectedPosition
        // is not reset on identical rebinds.
        if (ChangeChecker.isChanged(itemView, holderInfo.data)) {
            (holderInfo.data as? TabUiData<TabItem>)?.let {
                // selectedPosition follows the newly bound selection, so later restores go back to
                // it.
                selectedPosition = it.selectedPos
                tabView.setData(it, logData)
            }
        }
    }
}
