/*
 * Filter view holder for search results that shows classification filters in a flow layout and the
 * selected filters alongside them. setData runs the base setData, then showDetailFilter, which
 * builds the SearchFilterFlowController once and attaches a click listener. Each click adds the
 * item to or removes it from filterHelper.selectedFilter, redraws the selected view, logs a
 * reacting event, and asks filterHelper's callbacks to refresh the list and the LNB.
 */
package unnamed

import unnamed.FilterHelper as SearchFilterManager3
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.feature.search_old.data.entity.ClsItemFilter
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterFlowLayout

class SearchFilterViewHolder : FilterViewHolder2 {
    /**
     * Created on the first showDetailFilter call and reused after that, so the listener and bridge
     * callback are attached only once.
     */
    private var flowFilterView: SearchFilterFlowController? = null
    private val centerFlowLayout: SearchFilterFlowLayout
    private val stickyHeaderLayout: StickyLayout
    private val tooltipLayout: LinearLayout
    private val tooltipText: TextView
    private val tooltipClose: ImageView
    private val clExpandContent: View

    /**
     * Looks up each view in rootView by id; the other constructor inflates the layout and
     * delegates here.
     */
    constructor(rootView: View, filterHelper: SearchFilterManager3) : super(rootView, filterHelper) {
        stickyHeaderLayout = rootView.findViewById(ViewIds.sticky_header_layout)
        clExpandContent = rootView.findViewById(ViewIds.cl_expand_content)
        centerFlowLayout = rootView.findViewById(ViewIds.centerFlow_extendFilter)
        tooltipLayout = rootView.findViewById(ViewIds.layout_tooltip)
        tooltipText = rootView.findViewById(ViewIds.text_tooltip)
        tooltipClose = rootView.findViewById(ViewIds.img_close_tooltip)
    }

    override fun getStickyLayout(): StickyLayout = stickyHeaderLayout

    fun getToolTip(): LinearLayout = tooltipLayout
    fun getToolTipText(): TextView = tooltipText
    fun getToolTipClose(): ImageView = tooltipClose

    /**
     * Inflates the search filter item layout without attaching it to parent, then delegates to the
     * primary constructor.
     */
    constructor(context: Context, parent: ViewGroup?, filterHelper: SearchFilterManager3) : this(
        LayoutInflater.from(context).inflate(
            LayoutIds.list_item_search_result_product_filter_search,
            parent,
            false
        ), filterHelper
    )

    fun createFilterClickListener(): FilterItemClickListener {
        return object : FilterItemClickListener {
            override fun onItemClick(item: FilterItem4?) {
                // A null item does nothing at all.
                item ?: return
                // With no selected filter nothing is added or redrawn, but the log and refresh
                // calls below still run.
                filterHelper.selectedFilter?.run {
                    addItemTagObject(item)
                    setSelectedFilterView(this)
                }
                // Only a selection scrolls the filter history back to its start; removal leaves
                // the scroll position alone.
                rvFilterHistory.smoothScrollToPosition(0)

                sendReactingEvent(item)
                filterHelper.refreshCallback?.refreshList()
                // A selection refreshes the LNB with onRefreshLNB, while a removal uses
                // onRefreshLNBGroup; both pass the item's queryType.
                filterHelper.lnbFilterEventListener?.onRefreshLNB(item.queryType,item)
            }

            override fun onRemoveFlowFilter(item: FilterItem4?) {
                item ?: return
                filterHelper.selectedFilter?.run {
                    removeItemTagObject(item)
                    setSelectedFilterView(this)
                }
                sendReactingEvent(item)
                filterHelper.refreshCallback?.refreshList()
                filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(item.queryType,item)
            }
        }
    }

    fun sendReactingEvent(item: FilterItem4) {
        // Only ClsItemFilter items are logged; any other item sends nothing.
        if (item.item is ClsItemFilter) {
            val reactingParam = iReacting?.reactingParam
            val reactingDepth1 = iReacting?.reactingDepth1
            val reactingDepth3 = String.format("%s_선택", "다면분류")
            val reactingName = (item.item as ClsItemFilter).lrnkClsNm
            // Logs with reactingDepth1, which is null when iReacting is null, together with the
            // fixed labels and the item's lrnkClsNm.
            ReactingLogger.sendReactingOld(reactingDepth1, "바닥필터", reactingDepth3, reactingName, null)
        }
    }

    // 분류 필터 목록을 플로우 영역에 설정하고 선택된 필터 영역을 갱신한다.
    fun showDetailFilter(query: String?, clsList: ArrayList<FilterItem4>) {
        // 처음쓰인다면 listener 를 넣어준다.
        if (flowFilterView == null) {
            // The flow controller is bound to the query given on the first call only, because
            // later calls reuse it.
            flowFilterView = SearchFilterFlowController(query, this.centerFlowLayout, true).also {
                it.setOnFilterItemClickListener(createFilterClickListener())
                it.setFragmentBridgeCallback(mBridgeCallback)
            }
        }
        // Max lines are reset only when the helper reports no new filter selection.
        if (!filterHelper.isNewFilterSelected) {
            flowFilterView?.resetCenterFlowMaxLines()
        }
        flowFilterView?.setItems(clsList)
        // An empty list hides the flow layout.
        centerFlowLayout.visibility = if (clsList.size > 0) View.VISIBLE else View.GONE

        // 선택된 필터메뉴 추가
        setSelectedFilterView(filterHelper.selectedFilter)
    }

    override fun setData(data: FilterViewData) {
        AppLogger.debug("SearchFilterViewHolder", "addDetailFilter")
        super.setData(data)
        showDetailFilter(data.query, filterHelper.clsForFlowFilter)
        setSelectedFilterView(filterHelper.selectedFilter)
    }

    /**
     * Hides the expandable content view; nothing in this class makes it visible again.
     */
    fun setOnlyVisibleDetailFilter() {
        clExpandContent.visibility = View.GONE
    }
}
