/*
 * Binds one search-result row that holds the filter bar: a horizontal option list, a sort sheet
 * button, a detail-filter button, an item count, a price note and a list of chosen filters with a
 * reset control. Each setData call fills the option and sort adapters from the row's Total,
 * matches the current sort, and redraws the count and the chosen-filter list.
 * filterHelper.selectedFilter is state shared with the rest of the search screen. Removing a chip,
 * pressing reset and picking a sort all change it first and only then ask refreshCallback to
 * reload, so the list is rebuilt from the updated selection.
 */
package unnamed

import unnamed.FilterHelper as SearchFilterManager3
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.Total
import com.tool.component.GlobalComponent

class FilterOptionListHolder(
    context: Context,
    parent: ViewGroup,
    val filterHelper: SearchFilterManager3,
    bridgeCallback: BridgeCallback,
) :
    BaseAdViewHolder(
        LayoutInflater.from(context)
            .inflate(LayoutIds.list_item_search_result_product_filter_option_list, parent, false)
    ) {
    val optionList: RecyclerView = itemView.findViewById(ViewIds2.rvOptionList)
    private val itemCache = FilterSpinnerAdapter()
    /**
     * Built on first read, which happens in init when it is attached to optionList.
     * setBridgeCallback runs before that, so mBridgeCallback holds the callback from the
     * constructor when it is captured here.
     */
    val optionAdapter: FilterOptionAdapter by lazy {
        FilterOptionAdapter(
            mBridgeCallback, filterHelper
        ) { scrollToCurrentHolder() }
    }
    private val sortAdapter: SortAdapter
    val detailButton: GlobalComponent = itemView.findViewById(ViewIds2.btnFilterDetail)
    val topMarginView: View? = itemView.findViewById(ViewIds2.searchFilterTopMargin)
    val countInfoText: TextView = itemView.findViewById(ViewIds2.tv_count_info)

    // 필터 히스토리
    val historyGroup: Group = itemView.findViewById(ViewIds2.group_history)
    val historyList: RecyclerView? = itemView.findViewById(ViewIds2.rv_filter_history)
    private var historyAdapter: FilterHistoryAdapter? = null
    private val resetView: View? = itemView.findViewById(ViewIds2.v_reset)
    private val sortButton: SheetButton = itemView.findViewById(ViewIds2.btnSort)
    val priceInfoText: TextView = itemView.findViewById(ViewIds2.text_price_info)

    /**
     * A tap within the DoubleClickGuard window is dropped before anything is logged. When the
     * tapped view carries a SearchFilterState as its tag, copyRealDataToEmptyData runs before the
     * detail-filter listener is notified. That lets the listener see the copied state.
     */
    fun createDetailClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            if (DoubleClickGuard.checkDoubleClick()) return@OnClickListener
            sendReactingOld("상세옵션_설정", "", iReacting?.reactingParam)

            if (v?.tag is SearchFilterState) {
                (v?.tag as SearchFilterState).copyRealDataToEmptyData()
            }
            filterHelper.filterViewClickListener?.onDetailFilterBtnClicked()
        }
    }

    /**
     * The raw string is passed to convertCommaString, not the parsed number. A null, non-numeric,
     * zero or negative count hides the label. Kotlin's toIntOrNull also rejects an already
     * formatted "1,200", so that string hides the label too, while "1200" shows it.
     */
    fun setItemCount(count: String?) {
        val c = count?.toIntOrNull() ?: 0
        if (c > 0) {
            countInfoText.text = HtmlUtils2.fromHtml(
                SsgApplication.getContext()
                    .getString(StringResourceIds.lnb_filter_count, StringUtils2.convertCommaString(count))
            )
            countInfoText.visibility = View.VISIBLE
        } else {
            countInfoText.visibility = View.GONE
        }
    }

    /**
     * When total is null, both adapters keep whatever data they last had, and only the visibility,
     * count and selection parts below run.
     */
    fun setData(data: FilterViewData) {
        val total = data.total
        val selectedFilter: SearchFilterState = filterHelper.selectedFilter
        if (total != null) {
            // Both lists are prepared through setFilterInfoList before getCommonOptionListUiData
            // builds the UI data from them.
            SearchFilterUtils.setFilterInfoList(total, total.optionFilterList)
            SearchFilterUtils.setFilterInfoList(total, total.sortFilterList)
            val optionFilter = getCommonOptionListUiData(total, selectedFilter)
            // 옵션 필터 UI 설정
            optionAdapter.setData(optionFilter.scrollFilterList)
            // 정렬 필터 UI 설정
            sortButton.tag = optionFilter.sortFilterList
            sortAdapter.setData(optionFilter.sortFilterList)
        }
        var curSelectedSortItem: FilterList? = null
        val sortingFilter: com.minolio.feature.search_old.data.entity.FilterList? = selectedFilter.sortingFilter
        if (data.total?.sortFilterList != null) {
            // Sort entries are matched to the current sortingFilter by value only, and the first
            // match wins. With no sortingFilter or no match, curSelectedSortItem stays null.
            for (filterList in data.total?.sortFilterList!!) {
                if (sortingFilter != null) {
                    if (filterList.value == sortingFilter.value) {
                        curSelectedSortItem = filterList
                        break
                    }
                }
            }
        }
        // The price note shows only when the id of the matched sort entry is in
        // getRelatedPriceList. With no match, the list is checked for null instead.
        priceInfoText.setVisibility(
            if (SearchFilterUtils.getRelatedPriceList().contains(
                    if (curSelectedSortItem == null) null else curSelectedSortItem.id
                )
            ) View.VISIBLE else View.GONE
        )
        topMarginView?.setVisibility(if (data.showTopMargin) View.VISIBLE else View.GONE)

        // The class-filter order is applied only when clsFilterList exists and its dataList has at
        // least one entry.
        if (data.total?.clsFilterList != null && data.total?.clsFilterList?.dataList?.isNotEmpty() == true) {
            filterHelper.dtlInfo.setFilterOrderClsFilter()
        }

        setItemCount(data.itemCount)
        setSelectedFilterView(filterHelper.selectedFilter)
        // Selection drives the icon tint set up in init: primary colour while any filter is
        // selected, black otherwise.
        detailButton.isSelected = selectedFilter.selectedCount > 0
    }

    private fun refreshLnbGroup(item: FilterItem4) {
        item.sendTracking = false
        filterHelper.lnbFilterEventListener
            ?.onRefreshLNBGroup(item.queryType, item)
        item.sendTracking = true
    }

    /**
     * 선택된 필터 포시
     */
    fun setSelectedFilterView(curSelectedFilter: SearchFilterState?) {
        // A null state leaves the history list unchanged. When the layout has no history
        // RecyclerView, historyAdapter is null and nothing happens.
        if (null == curSelectedFilter) return

        historyAdapter?.apply {
            changeItems(curSelectedFilter.itemTagObjectList)
            historyGroup?.run {
                // Visibility is decided after changeItems, so it reflects the new chips. Removing
                // the last chip hides the whole group.
                visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    init {
        setBridgeCallback(bridgeCallback)
        optionList.layoutManager = SCCenterScrollLayoutManager(optionList)
        optionList.addItemDecoration(SpacingItemDecoration2(15, 6, 0))
        optionList.addItemDecoration(
            HorizontalScrollbarDecoration(
                ContextCompat.getDrawable(context, DrawableIds2.rectangle_140)
            )
        )
        // With splitting off, a second finger is not sent to a different chip, so two option chips
        // cannot receive separate touches at once.
        optionList.setMotionEventSplittingEnabled(false)
        optionList.adapter = optionAdapter
        detailButton.setOnClickListener(createDetailClickListener())
        // 상세옵션버튼 아이콘 color
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), StateSet.WILD_CARD
        )
        val colors = intArrayOf(
            ContextCompat.getColor(
                itemView.context, ColorRes2.primary
            ), Color.BLACK
        )
        // ColorStateList uses the first state set that matches. WILD_CARD matches every state, so
        // it must stay last, or the selected colour would never show.
        TextViewCompat.setCompoundDrawableTintList(detailButton, ColorStateList(states, colors))

        historyList?.run {
            historyAdapter = FilterHistoryAdapter().apply {
                setOnFilterSelectedItemClickListener(object : FilterSelectedItemClickListener {
                    // The order matters: the item is deselected and taken out of the selection,
                    // the chips are redrawn, the LNB group is refreshed, and only then is the
                    // result list reloaded from the updated selection. For queryType 13 the brand
                    // flag is cleared first.
                    override fun onRemoveSelectedFilterData(item: FilterItem4?) {
                        item ?: return
                        val queryType = item.queryType
                        if (queryType == 13) {
                            // 브랜드 필터 삭제 시 브랜드 진입 플래그 초기화
                            filterHelper.clearEnabledBrand()
                        }
                        // 선택 해제
                        item.selected = false
                        val selectedFilter: SearchFilterState = filterHelper.selectedFilter
                        // 필터 아이템 정보 갱신
                        selectedFilter.removeItemTagObject(item)
                        setSelectedFilterView(selectedFilter)
                        // 2depth 뷰 갱신
                        filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(queryType, item)
                        filterHelper.refreshCallback?.refreshList()
                    }

                    // Only the group is hidden here; the adapter's items and the shared selection
                    // are not touched.
                    override fun onRemovedFilteDatas() {
                        historyGroup.visibility = View.GONE
                    }
                })

            }
            layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = historyAdapter
        }
        // The LNB fragment is removed and all detail info is cleared before the chips are redrawn,
        // so the redraw shows the emptied selection. resetFilter then reloads.
        resetView?.setOnClickListener { v ->
            filterHelper.lnbFilterEventListener?.onRemoveLnbFragment()
            filterHelper.clearDtlInfoAll()
            setSelectedFilterView(filterHelper.selectedFilter)
            sendReactingOld(
                "초기화_클릭", "", iReacting?.reactingParam
            )
            filterHelper.refreshCallback?.resetFilter()
            // The second reset log is sent only when a bridge callback is present, since its
            // builder, site number and display mall come from it.
            mBridgeCallback?.let {
                ReactingLogger.sendReacting(
                    "t00060", LogBuilders.createBuilder(
                        it,
                        "00001_000000006",
                        ShopLinkType.DISP_CTG,
                        iReacting?.reactingParam?.ctgId,
                        ReactingLogData.DtlInfo("text", null, null)
                            .addUnitText(UnitTextInfo("tarea_addt_val", "초기화"))
                    ).setSiteNo(it.displayMall.siteNo)
                        .setTareaCdOld(
                            ReactingDepths(iReacting?.reactingDepth1, "바닥필터")
                                .setDepth3("초기화_클릭")
                        )
                        .get())
            }
        }
        // Each sheet action only logs, with its own event code and label. Opening uses t00012,
        // while closing and tapping the dimmed area use t00060.
        sortButton.setCallback(object : SheetButton.SheetCallback {
            override fun onOpenSheet() {
                sendReactingNew(
                    "t00012",
                    UnitTextInfo(
                        "tarea_addt_val", "정렬필터"
                    )
                )
            }

            override fun onClickClose() {
                sendReactingNew(
                    "t00060", UnitTextInfo("tarea_addt_val", "닫기")
                )
            }

            override fun onClickDim() {
                sendReactingNew(
                    "t00060", UnitTextInfo("tarea_addt_val", "딤드영역")
                )
            }
        })

        // Runs when a sort row is picked in the sheet; only a CommonOptionListSpinnerItemUiData changes the
        // selection, any other payload is ignored.
        sortAdapter = SortAdapter { data ->
            var curSelectedSortItem: CommonOptionListSpinnerItemUiData? = null
            if (data is CommonOptionListSpinnerItemUiData) {
                curSelectedSortItem = data
            }
            if (curSelectedSortItem != null) {
                // The list is read from itemView.tag. If the tag is not such a list, the marking
                // loop is skipped, but the sort filter below is still changed.
                val list: ArrayList<CommonOptionListSpinnerItemUiData>? =
                    itemView.tag as? ArrayList<CommonOptionListSpinnerItemUiData>
                list?.let {
                    var position = 0
                    while (position < list.size) {
                        val commonOptionSpinnerItem = list.get(position)
                        // An entry is marked selected only when both key and id equal those of the
                        // chosen row. Every other entry is cleared, so at most one entry matching
                        // both ends up selected.
                        commonOptionSpinnerItem.isSelected =
                            (commonOptionSpinnerItem.key == curSelectedSortItem.key
                                    ) && commonOptionSpinnerItem.id == curSelectedSortItem.id
                        position++
                    }
                }
                // 필터 아이템 정보 갱신
                filterHelper.selectedFilter.sortingFilter = curSelectedSortItem.origin
                filterHelper.refreshCallback?.run{
                    // apply changes the SORT value itself, so its unitText keeps the last chosen
                    // sort name for any later reader.
                    refreshList(SortMenuType.SORT.apply {
                        unitText = curSelectedSortItem.name
                    })
                }
                sendReactingOld(
                    "소팅_선택",
                    curSelectedSortItem.name
                )
            }
        }
        sortButton.setAdapter(sortAdapter)
    }

    /**
     * Passed to optionAdapter as its callback when the adapter is built. Because the body is
     * empty, the adapter's call does nothing here.
     */
    fun scrollToCurrentHolder() {
        // 상단필터 스크롤링 처리 안함
    }
}
