/*
 * Drives the filter bar row of a search result list: an option spinner, a sort sheet button, a
 * detail-filter button, a result count, a price note and an optional strip of selected-filter
 * chips with a reset control. setData copies the option and sort lists from FilterViewData.total
 * into these widgets and mirrors the shared FilterHelper's selectedFilter. User actions write back
 * into that same selectedFilter and then ask filterHelper.refreshCallback to reload. Spinner
 * events pass through the GlobalFilterSpinnerData kept in the spinner's tag to
 * FilterOptionItemListener or FilterOptionCheckListener, which call back into this holder. Most
 * actions also send tracking events.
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
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.Total
import com.tool.component.GlobalComponent
import unnamed.StringUtils2 as StringUtils

/**
 * The row layout is inflated with attachToRoot false, so the parent ViewGroup is used only for
 * layout parameters and the RecyclerView attaches the view itself.
 */
class FilterOptionBarViewHolder(context: Context, parent: ViewGroup, val filterHelper: SearchFilterManager3, bridgeCallback: BridgeCallback) :
    BaseAdViewHolder(LayoutInflater.from(context).inflate(LayoutIds.list_item_search_result_product_filter_option_bar, parent, false)) {


    private val optionSpinner: CheckableSpinner = itemView.findViewById(ViewIds2.cpOptionFilter)
    private val spinnerAdapter = FilterSpinnerAdapter()
    private val sortButton: SheetButton = itemView.findViewById(ViewIds2.btnSort)
    private val detailButton: GlobalComponent = itemView.findViewById(ViewIds2.btnFilterDetail)
    private val topMarginView: View? = itemView.findViewById(ViewIds2.searchFilterTopMargin)
    private val countInfoText: TextView = itemView.findViewById(ViewIds2.tv_count_info)
    // Not every layout variant has the history views, so these may be null
    private val historyGroup = itemView.findViewById<Group>(ViewIds2.group_history)
    private val historyRecyclerView = itemView.findViewById<RecyclerView>(ViewIds2.rv_filter_history)
    private val resetView: View? = itemView.findViewById(ViewIds2.v_reset)
    private val priceInfoText: TextView = itemView.findViewById(ViewIds2.text_price_info)

    /**
     * Lazy, so mBridgeCallback is read on first access rather than during property initialization,
     * which runs before the init block's setBridgeCallback call.
     */
    private val optionAdapter by lazy { FilterOptionAdapter(mBridgeCallback, filterHelper, ScrollToHolderAction(this)) }

    /**
     * Only CommonOptionListSpinnerItemUiData clicks are handled. The click walks the list kept in
     * itemView.tag and marks as selected only the entry whose key and id both equal the clicked
     * item's. It then stores the item's origin as the sorting filter and requests a reload
     * labelled with its name.
     */
    private val sortAdapter = SortAdapter(onClick = { item ->
        if (item is CommonOptionListSpinnerItemUiData) {
            (itemView.tag as? ArrayList<*>)?.forEach { tag ->
                val spinnerItem = tag as CommonOptionListSpinnerItemUiData
                spinnerItem.isSelected = spinnerItem.key == item.key && spinnerItem.id == item.id
            }

            filterHelper.selectedFilter.sortingFilter = item.origin
            filterHelper.refreshCallback?.refreshList(SortMenuType.SORT.apply { unitText = item.name })

            sendReactingOld("소팅_선택", item.name)
        }
    })

    /**
     * Created only when the layout has the history RecyclerView. Otherwise it stays null and
     * setSelectedFilterView leaves the chips alone.
     */
    private var historyAdapter: FilterHistoryAdapter? = null

    init {
        setBridgeCallback(bridgeCallback)


        optionSpinner.setAdapter(spinnerAdapter)


        // A ColorStateList uses the first state that matches, so the selected state must come
        // before WILD_CARD: the text is the primary colour when selected and black in every other
        // state.
        detailButton.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), StateSet.WILD_CARD),
                intArrayOf(
                    ContextCompat.getColor(itemView.context, ColorRes2.primary),
                    Color.BLACK
                )
            )
        )
        // The drawable tint uses the same two states, so the icon follows the text colour whenever
        // setData toggles isSelected.
        TextViewCompat.setCompoundDrawableTintList(detailButton, ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), StateSet.WILD_CARD),
            intArrayOf(
                ContextCompat.getColor(itemView.context, ColorRes2.primary),
                Color.BLACK
            )
        ))
        detailButton.setOnClickListener(createDetailClickListener())

        if (historyRecyclerView != null) {
            historyAdapter = FilterHistoryAdapter().apply {
                setOnFilterSelectedItemClickListener(object : FilterSelectedItemClickListener {
                    override fun onRemoveSelectedFilterData(item: FilterItem4?) {

                        // A null chip is ignored.
                        if (item == null) return

                        val queryType = item.queryType

                        // For queryType 13 the enabled brand state is cleared before the item
                        // itself is removed.
                        if (queryType == 13) {
                            filterHelper.clearEnabledBrand()
                        }

                        // The item is deselected and removed from the tag list before the chips
                        // are rebuilt, so the strip, the LNB group and the reloaded list all see
                        // the removal.
                        item.isSelected = false

                        filterHelper.selectedFilter.let { selectedFilter ->
                            selectedFilter.removeItemTagObject(item)
                            setSelectedFilterView(selectedFilter)


                            filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(queryType, item)

                            filterHelper.refreshCallback?.refreshList()
                        }
                    }

                    // Called when the adapter reports that all chips are gone; hides the whole
                    // history group.
                    override fun onRemovedFilteDatas() {
                        this@FilterOptionBarViewHolder.historyGroup.visibility = View.GONE
                    }
                })
            }


            // The chips scroll horizontally in one row.
            historyRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            historyRecyclerView.adapter = historyAdapter
        }

        // Reset is wired only when the layout contains the reset view.
        resetView?.setOnClickListener { onResetClicked(this, it) }

        // Opening the sort sheet, tapping its dim area and closing it each send one tracking
        // event. Choosing a sort is handled by sortAdapter.
        sortButton.setCallback(object : SheetButton.SheetCallback {
            override fun onOpenSheet() {
                sendReactingNew("t00012", UnitTextInfo("tarea_addt_val", "정렬필터"))
            }

            override fun onClickDim() {
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "딤드영역"))
            }

            override fun onClickClose() {
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "닫기"))
            }
        })
        sortButton.setAdapter(sortAdapter)
    }

    /**
     * The steps run in order: remove the LNB fragment, clear all detail info, redraw the chips
     * from the now-cleared selectedFilter, log the event, and then let refreshCallback reset the
     * filter.
     */
    private fun onResetClicked(holder: FilterOptionBarViewHolder, it: View?) {

        filterHelper.lnbFilterEventListener?.onRemoveLnbFragment()

        filterHelper.clearDtlInfoAll()

        setSelectedFilterView(filterHelper.selectedFilter)

        sendReactingOld("초기화_클릭", "", iReacting?.reactingParam)

        filterHelper.refreshCallback?.resetFilter()

        // The second event needs mBridgeCallback for the builder and for its display mall site
        // number, so it is skipped when there is none.
        if (mBridgeCallback != null) {
            ReactingLogger.sendReacting(
                "t00060",
                LogBuilders.createBuilder(
                    mBridgeCallback,
                    "00001_000000006",
                    ShopLinkType.DISP_CTG,
                    iReacting?.reactingParam?.ctgId,
                    ReactingLogData.DtlInfo("text", null, null).addUnitText(UnitTextInfo("tarea_addt_val", "초기화"))
                )
                    .setSiteNo(mBridgeCallback.displayMall.siteNo)
                    .setTareaCdOld(ReactingDepths(iReacting?.reactingDepth1, "바닥필터").setDepth3("초기화_클릭"))
                    .get()
            )
        }
    }

    /**
     * Matches by value, not by reference. Example: values [A, B, C] with a selected value of B
     * give 1. A null selection or no match gives -1.
     */
    fun indexOfOption(optionFilterList: ArrayList<FilterList>, selectedOption: FilterList?): Int {

        if (selectedOption == null) return -1

        for (i in optionFilterList) {
            if (i.value == selectedOption.value) {
                return optionFilterList.indexOf(i)
            }
        }

        return -1
    }

    /**
     * Wraps total.optionFilterList for the spinner and preselects the entry whose value equals
     * filterHelper's current option filter. When nothing matches, isSelected and selectedPosition
     * keep their GlobalFilterSpinnerData defaults.
     */
    private fun buildOptionSpinnerData(total: Total, optionFilterList: ArrayList<FilterList>?): GlobalFilterSpinnerData<FilterList> {

        return GlobalFilterSpinnerData(total.optionFilterList).apply {

            optionFilterList?.let {

                filterHelper.selectedFilter?.optionFilter?.let { filterList ->

                    val index = indexOfOption(optionFilterList, filterList)

                    if (index >= 0) {
                        isSelected = true
                        selectedPosition = index
                    }

                }

            }


            hasMaximumHeight = false

            // Both listeners get the same option list and this holder. The item listener also gets
            // this spinner data so it can read selectedPosition.
            itemSelectedListener = FilterOptionItemListener(optionFilterList, this, this@FilterOptionBarViewHolder)
            checkChangedListener = FilterOptionCheckListener(optionFilterList, this@FilterOptionBarViewHolder)
        }
    }

    /**
     * isSendTracking is false while the LNB listener runs and is then set to true, whatever its
     * earlier value was.
     */
    private fun refreshLnbGroup(item: FilterItem4) {
        item.isSendTracking = false
        filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(item.queryType, item)
        item.isSendTracking = true
    }

    private fun createDetailClickListener() = object: View.OnClickListener {
        override fun onClick(v: View?) {

            // Taps rejected by DoubleClickGuard stop here, before any tracking or detail request.
            if (DoubleClickGuard.checkDoubleClick()) return

            sendReactingOld("상세옵션_설정", "", iReacting?.reactingParam)

            // When the button's tag holds a SearchFilterState, its real data is copied into its
            // empty data before the detail filter is requested.
            val filter = v?.tag
            if (filter is SearchFilterState) {
                filter.copyRealDataToEmptyData()
            }
            filterHelper.filterViewClickListener?.onDetailFilterBtnClicked()

        }
    }

    /**
     * A null, non-numeric, zero or negative count hides the text. For example, "1234" is
     * comma-converted, placed into lnb_filter_count and rendered as HTML.
     */
    fun setFilterCount(count: String?) {
        if ((count?.toIntOrNull() ?: 0) > 0) {
            countInfoText.text = fromHtml(
                SsgApplication.getContext().getString(StringResourceIds.lnb_filter_count, StringUtils.convertCommaString(count))
            )
            countInfoText.visibility = View.VISIBLE
        } else {
            countInfoText.visibility = View.GONE
        }
    }


    /**
     * When total is null the whole option and sort block is skipped. The price note, top margin,
     * count, chips and detail button state are still updated.
     */
    fun setData(data: FilterViewData) {
        val mTotal = data.total
        val selectedFilter = filterHelper.selectedFilter

        if (mTotal != null) {
            // Both the option and sort lists pass through setFilterInfoList before they are shown.
            SearchFilterUtils.setFilterInfoList(mTotal, mTotal.optionFilterList)
            SearchFilterUtils.setFilterInfoList(mTotal, mTotal.sortFilterList)

            // A missing or empty option list hides the spinner.
            if (data.total.optionFilterList.isNullOrEmpty()) {
                optionSpinner.visibility = View.GONE
            } else {

                optionSpinner.run {
                    // The spinner data is stored in the spinner's tag, and both listeners below
                    // read it back through container.tag.
                    buildOptionSpinnerData(mTotal, data.total.optionFilterList).let { spinnerData ->

                        tag = spinnerData
                        setDataList(spinnerData.dropDownList)
                        setOnCheckChangedListener(object : CheckableSpinner.OnCheckChangedListener {
                            override fun onCheckChanged(
                                container: CheckableSpinner,
                                buttonView: CompoundButton,
                                isChecked: Boolean,
                                position: Int,
                                data: Any?
                            ) {
                                (container.tag as? GlobalFilterSpinnerData<FilterList>)?.let {
                                    // A check toggle records the new checked state and position in
                                    // the spinner data, then forwards them to
                                    // FilterOptionCheckListener.
                                    it.isSelected = isChecked
                                    it.selectedPosition = position
                                    it.checkChangedListener?.onCheckChanged(container, isChecked, data, it.selectedPosition, iReacting)
                                }
                            }
                        })
                        setOnItemSelectedListener(object : CheckableSpinner.OnItemSelectedListener {
                            override fun onItemSelected(
                                container: CheckableSpinner,
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                data: Any?
                            ) {
                                (container.tag as? GlobalFilterSpinnerData<FilterList>)?.let {
                                    // Picking an item always marks the spinner as selected and
                                    // stores the position before FilterOptionItemListener reads
                                    // selectedPosition.
                                    it.isSelected = true
                                    it.selectedPosition = position
                                    it.itemSelectedListener?.onItemSelected(container.isChecked, data, position, iReacting)
                                }
                            }
                        })

                    }



                }

            }


            // The same sort UI list feeds the sheet's adapter and is kept on the sort button's
            // tag.
            val sortUiDataList = getSortFilterListUiData(mTotal.sortFilterList, selectedFilter)
            sortAdapter.setData(sortUiDataList)
            sortButton.tag = sortUiDataList

        }

        // Looks up the current sorting filter in the new sort list by value. The result is null
        // when no sorting filter is set or none matches.
        val selectedSortFilter = selectedFilter.sortingFilter?.let { sortingFilter -> data.total?.sortFilterList?.find { it.value == sortingFilter.value }
        }


        // The price note is shown only when the matched sort entry's id is in
        // SearchFilterUtils.getRelatedPriceList().
        priceInfoText.visibility = if (SearchFilterUtils.getRelatedPriceList().contains(selectedSortFilter?.id)) View.VISIBLE else View.GONE

        topMarginView?.visibility = if (data.showTopMargin) View.VISIBLE else View.GONE

        // The class filter order is set only when the class filter list has entries.
        if (data.total?.clsFilterList != null && !data.total.clsFilterList.dataList.isNullOrEmpty()) {
            filterHelper.dtlInfo.setFilterOrderClsFilter()
        }

        setFilterCount(data.itemCount)

        setSelectedFilterView(filterHelper.selectedFilter)

        // The button is selected, and so tinted with the primary colour by the state lists set in
        // init, when at least one filter counts as selected.
        detailButton.isSelected = selectedFilter.selectedCount > 0
    }



    /**
     * Replaces the chips with the current tag list and shows the group only when it holds at least
     * one chip: two tags make it visible, none hides it. A null state, or a layout without the
     * history list, changes nothing.
     */
    fun setSelectedFilterView(curSelectedFilter: SearchFilterState?) {
        if (curSelectedFilter == null) return

        historyAdapter?.let {
            it.changeItems(curSelectedFilter.itemTagObjectList)
            historyGroup?.visibility = if (it.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun scrollToCurrentHolder() {
        // empty
    }
}
