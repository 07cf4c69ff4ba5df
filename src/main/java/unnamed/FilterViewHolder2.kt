/*
 * Binds a shared filter bar: a left option spinner, a right sort spinner and a detail-filter
 * button are built from FilterViewData, and the selected filters are shown as a horizontal chip
 * list. The state lives in filterHelper. getSelectedFilter() gives the selection that setData
 * reads and that the listeners write, and refreshCallback is told to reload after each change.
 * setData has to be called to fill the bar. The nested listener classes keep a reference back to
 * the holder so they can reach filterHelper, findOptionIndex and the logging helpers.
 */
package unnamed

import unnamed.FilterHelper as SearchFilterManager3
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner
import com.minolio.feature.search_old.data.entity.FilterList

/** 필터바 공통 뷰홀더 */
open class FilterViewHolder2(rootView: View, val filterHelper : SearchFilterManager3) : BaseAdViewHolder(rootView) {

    val filterBar = rootView.findViewById<GlobalFilterView>(ViewIds.filter_bar)
    /**
     * Made visible by setData only when the id of the current sort is in
     * SearchFilterUtils.getRelatedPriceList().
     */
    val tvPriceInfo = rootView.findViewById<TextView>(ViewIds.text_price_info)
    /**
     * Shown or hidden as one unit, and hidden once the chip list has no items.
     */
    val groupHistory = rootView.findViewById<Group>(ViewIds.group_history)

    //선택 필터 내용
    val rvFilterHistory = rootView.findViewById<RecyclerView>(ViewIds.rv_filter_history)
    /**
     * Created only when the layout has rv_filter_history. It stays null otherwise, and then
     * setSelectedFilterView does nothing.
     */
    var selectedFilterAdapter: FilterHistoryAdapter? = null

    /**
     * Nullable so that layouts without a reset view still bind. In that case no reset click
     * listener is attached.
     */
    private val resetView : View? = rootView.findViewById(ViewIds.v_reset)

    init {
        if(rvFilterHistory != null) {
            selectedFilterAdapter = FilterHistoryAdapter().apply {
                setOnFilterSelectedItemClickListener(object : FilterSelectedItemClickListener {
                    override fun onRemoveSelectedFilterData(item: FilterItem4?) {
                        // A null item is ignored, so nothing is cleared or refreshed.
                        item ?: return
                        val queryType = item.queryType
                        // 브랜드 항목(queryType 13) 해제 시 활성 브랜드 초기화
                        if (queryType == 13) {
                            filterHelper.clearEnabledBrand()
                        }
                        // The item and the shared selection are updated before the chips are
                        // redrawn and before the LNB group and the list are notified, so those
                        // callbacks read the updated selection.
                        item.isSelected = false
                        val selectedFilter = filterHelper.getSelectedFilter()
                        selectedFilter.removeItemTagObject(item)
                        setSelectedFilterView(selectedFilter)
                        filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(queryType, item)
                        filterHelper.refreshCallback?.refreshList()
                    }

                    override fun onRemovedFilteDatas() {
                        // Hides the group directly when the adapter reports that all chips were
                        // removed, without going through setSelectedFilterView.
                        groupHistory.visibility = View.GONE
                    }
                })
            }

            // Horizontal and not reversed, so the chips run left to right in list order.
            rvFilterHistory?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvFilterHistory?.adapter = selectedFilterAdapter

        }

        // 초기화 버튼
        resetView?.setOnClickListener { v ->
            filterHelper.lnbFilterEventListener?.onRemoveLnbFragment()
            // Details are cleared in the helper before the chip list is redrawn from the selection
            // as it stands after clearing.
            filterHelper.clearDtlInfoAll()
            setSelectedFilterView(filterHelper.getSelectedFilter())//선택된필터 리스트 삭제
            sendReactingOld("초기화_클릭", "", iReacting?.getReactingParam())
            filterHelper.refreshCallback?.resetFilter()
            // The reacting log is sent only when mBridgeCallback is set, and its site number comes
            // from that callback's display mall.
            mBridgeCallback?.run {
                ReactingLogger.sendReacting(
                    "t00060",
                    LogBuilders.createBuilder(this, "00001_000000006", ShopLinkType.DISP_CTG, iReacting?.getReactingParam()?.ctgId,
                        ReactingLogData.DtlInfo("text", null, null).addUnitText(UnitTextInfo("tarea_addt_val", "초기화")))
                        .setSiteNo(mBridgeCallback.displayMall.siteNo)
                        .setTareaCdOld(
                            ReactingDepths(
                                iReacting?.getReactingDepth1()
                                , "바닥필터"
                            ).setDepth3("초기화_클릭")
                        ).get())
            }
        }
    }

    private val detailButtonListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Repeated quick taps return here before any logging, tag copying or screen request.
            if(DoubleClickGuard.checkDoubleClick()) return

            // After logging, a SearchFilterState stored in the view's tag copies its real data
            // into its empty data, and then the detail filter screen is requested.
            sendReactingOld("상세옵션_설정", "", iReacting?.getReactingParam())
            (v?.tag as? SearchFilterState)?.copyRealDataToEmptyData()
            filterHelper.filterViewClickListener?.onDetailFilterBtnClicked()
        }
    }


    /**
     * Replaces the chip items with the selection's itemTagObjectList, then shows the group only if
     * the adapter has at least one item. A null selection or a missing adapter leaves the views
     * unchanged.
     */
    protected open fun setSelectedFilterView(curSelectedFilter : SearchFilterState?) {
        curSelectedFilter?: return
        selectedFilterAdapter?.apply {
            changeItems(curSelectedFilter.itemTagObjectList)
            groupHistory?.apply {
                visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 필터바 구성 : 옵션 스피너(좌), 정렬 스피너(우), 상세 필터 버튼(우)
     */
    private fun buildFilterBar(data: FilterViewData, curSelectedFilter : SearchFilterState): GlobalFilterData {
        val optionList = data.total?.optionFilterList
        val sortingList = data.total?.sortFilterList

        // NOTE : 기본 정렬 필터와 일치하는 항목이 없는 경우 첫 번째 정렬 항목 선택
        val selectedSorting = (sortingList?.filter { item -> item.value == data.defaultSortFilter }?.safeGet(0) ?: sortingList?.safeGet(0)) as FilterList?

        val left = GlobalFilterSpinnerData<FilterList>(optionList)
        // The left spinner is marked selected only when the helper holds an option whose value
        // matches an entry. For example, if the stored value equals optionList[2].value,
        // selectedPosition becomes 2.
        if(optionList != null){
            val selectedOption = filterHelper.getSelectedFilter().optionFilter
            val optionIdx = findOptionIndex(optionList, selectedOption)
            if(selectedOption != null && optionIdx >= 0){
                left.isSelected = true
                left.selectedPosition = optionIdx
            }
        }
        left.hasMaximumHeight = false
        left.itemSelectedListener = OptionItemSelectedListener(optionList, left, this)
        left.checkChangedListener = OptionCheckChangedListener(optionList, this)

        val right = GlobalFilterSpinnerData<FilterList>(sortingList)
        // A sort stored in the helper wins over the default. For example, with no stored sort and
        // a default value that matches the second entry, selectedSorting is that entry and the
        // index is 1.
        var selctedSort = filterHelper.getSelectedFilter().sortingFilter
        if(selctedSort == null)
            selctedSort = selectedSorting
        // indexOf compares with equals, not by value as findOptionIndex does. A null sortingList
        // gives position 0.
        val selectedSortingIdx = sortingList?.indexOf(selctedSort) ?: 0
        right.selectedPosition = selectedSortingIdx
        right.hasMaximumHeight = false
        right.itemSelectedListener = SortItemSelectedListener(sortingList, right, this)
        right.iconType = "SORT"

        val filterBarBtn = GlobalFilterButtonData(SsgApplication.sActivityContext.getString(StringResourceIds.filter))
        // The button is shown as selected while the selection counts at least one filter.
        filterBarBtn.isSelected = curSelectedFilter.selectedCount > 0
        filterBarBtn.clickListener = detailButtonListener

        val resultBuilder = GlobalFilterData.Builder()
        return resultBuilder.addSpinnerToLeft(left)
            .addSpinnerToRight(right)
            .addButtonToRight(filterBarBtn)
            .get()
    }

    /**
     * Matches by value, not by identity, and returns the index of the first match. It returns -1
     * when nothing is selected or when no entry matches.
     */
    private fun findOptionIndex(optionList: ArrayList<FilterList>, selectedOption: FilterList?): Int = when {
        selectedOption == null -> {
            -1
        }
        else -> {
            optionList.find { it.value == selectedOption.value }?.let {
                optionList.indexOf(it)
            } ?: -1
        }
    }

    open fun setData(data: FilterViewData){

        // Both lists go through setFilterInfoList together with the total before buildFilterBar
        // reads them.
        data.total?.apply {
            SearchFilterUtils.setFilterInfoList(this, this.optionFilterList)
            SearchFilterUtils.setFilterInfoList(this, this.sortFilterList)
        }

        var curSelectedFilter = filterHelper.getSelectedFilter()
        var curSelectedSortfilter = curSelectedFilter.sortingFilter

        var curSortFilter : FilterList? = null
        // The stored sort is looked up by value in the new data, so price info visibility follows
        // the id of the matching fresh entry. With no stored sort, curSortFilterId is null and the
        // price info is hidden unless the related list contains null.
        if(curSelectedSortfilter != null) {
            curSortFilter = data.total?.sortFilterList?.find { item -> item.value == curSelectedSortfilter?.value }
        }
        var curSortFilterId = curSortFilter?.id
        tvPriceInfo.visibility = if (ListUtils.contains(SearchFilterUtils.getRelatedPriceList(), curSortFilterId)) View.VISIBLE else View.GONE
        filterBar.setData(buildFilterBar(data, curSelectedFilter), iReacting)
    }


    class OptionItemSelectedListener(private val list: ArrayList<FilterList>?,
                                     private val spinnerData: GlobalFilterSpinnerData<FilterList>,
                                     private val holder: FilterViewHolder2) : GlobalFilterView.ItemSelectedListener {

        override fun onItemSelected(isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
            AppLogger.d("BaseFilterViewHolder", "onItemSelected")
            // The index comes from spinnerData.selectedPosition, not from the position argument.
            // The option is stored as checked before logging and refreshing.
            val option = list?.get(spinnerData.selectedPosition)
            holder.filterHelper.setCurrentOptionFilter(option, true)

            holder.sendReactingOld("필터_선택", (data as FilterList).name, iReacting?.getReactingParam())

            holder.filterHelper.refreshCallback?.let {
                // OPTION is reached as a member of SortMenuType, so each call overwrites its
                // fields before passing it to refreshList.
                val menuType = SortMenuType.OPTION
                menuType.unitText = (data as FilterList).name
                menuType.checked = isChecked
                menuType.filter = data as Filterable
                menuType.oldReacting = ReactingDepths(holder.reactingDepth1).toString(holder.reactingDepth2, "필터_선택", (data as FilterList).name)
                it.refreshList(menuType)
            }
        }
    }

    class OptionCheckChangedListener(private val list: ArrayList<FilterList>?,
                                     private val holder: FilterViewHolder2) : GlobalFilterView.CheckChangedListener {

        override fun onCheckChanged(container: CheckableSpinner, isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
            // Picks the option to toggle: the list entry whose value matches the helper's stored
            // option, or else the first entry of the list.
            val optionFilter = list?.getOrNull(0)
                .let {
                    var selectedOption = holder.filterHelper.getSelectedFilter().optionFilter
                    val optionIdx = holder.findOptionIndex(list as ArrayList<FilterList>, selectedOption)
                    if(selectedOption != null && optionIdx >= 0){
                        selectedOption = list[optionIdx]
                        selectedOption
                    }else it
                }
            // Logging happens only on checking. Unchecking still updates the helper and refreshes
            // the list.
            if(isChecked) holder.sendReactingOld("필터_선택", (data as FilterList).name, iReacting?.getReactingParam())
            holder.filterHelper.setCurrentOptionFilter(optionFilter, isChecked)

            holder.filterHelper.refreshCallback?.let {
                val menuType = SortMenuType.OPTION
                // Unlike OptionItemSelectedListener, this sets no filter on the menu type, and the
                // names fall back to an empty string.
                menuType.unitText = optionFilter?.name ?: ""
                menuType.checked = isChecked
                menuType.oldReacting = ReactingDepths(holder.reactingDepth1).toString(holder.reactingDepth2, "필터_선택", optionFilter?.name ?: "")
                it.refreshList(menuType)
            }
        }
    }

    class SortItemSelectedListener(private val list: ArrayList<FilterList>?,
                                   private val spinnerData: GlobalFilterSpinnerData<FilterList>,
                                   private val holder: FilterViewHolder2) : GlobalFilterView.ItemSelectedListener {

        override fun onItemSelected(isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
            // Written straight into the shared selection object, so the next buildFilterBar takes
            // it as selctedSort instead of the default sort.
            val sorting = list?.get(spinnerData.selectedPosition)
            holder.filterHelper.getSelectedFilter().sortingFilter = sorting

            holder.sendReactingOld("소팅_선택", (data as FilterList).name, iReacting?.getReactingParam())

            holder.filterHelper.refreshCallback?.let {
                val menuType = SortMenuType.SORT
                menuType.unitText = (data as FilterList).name
                menuType.oldReacting = ReactingDepths(holder.reactingDepth1).toString(holder.reactingDepth2, "소팅_선택", (data as FilterList).name)
                it.refreshList(menuType)

            }
        }
    }
}
