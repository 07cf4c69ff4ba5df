/*
 * Maps a search Total into CommonOptionListUiData: option filters become scroll items and sort
 * filters become spinner items, each checked against the current SearchFilterState. The sort
 * mapping also writes into that state, so calling it with no sorting filter set makes the first
 * sort entry the selected one. The JvmName annotation gives Java callers a FilterUiDataMapper
 * class holding these functions.
 */
@file:JvmName("FilterUiDataMapper")

package unnamed

import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.Total

/**
 * 필터 데이터 mapping
 * */
fun getCommonOptionListUiData(
    total: Total,
    filterManager: SearchFilterState,
    vo: ((FilterItem3) -> Unit)? = null
): CommonOptionListUiData {

    val filterList = buildOptionFilterList(total.optionFilterList, filterManager)
    val sortFilterList = getSortFilterListUiData(total.sortFilterList, filterManager, vo)
    val selectedSortName = ""

    return CommonOptionListUiData(filterList, sortFilterList, selectedSortName)
}

/**
 * 필터 버튼 영역
 * */
fun buildOptionFilterList(
    optionFilterList: ArrayList<FilterList>?,
    filterManager: SearchFilterState
): ArrayList<CommonOptionListScrollItemUiData> {

    val filteredList: ArrayList<CommonOptionListScrollItemUiData> = ArrayList()
    optionFilterList?.forEach {

        // Null entries are skipped rather than mapped.
        if (it == null) return@forEach

        val filterUnit = FilterUnit.OptionFilter
        val filterItem3 = CommonOptionListScrollItemUiData(filterUnit, it)
        //현재 선택된 필터와 호환되는 값 세팅해줌.
        if (filterManager.optionFilter?.id == filterItem3.id) {
            filterItem3.checked = true
        }
        filterItem3.noHistory = true
        // Both the off and on images are prefetched, one for each checked state.
        ImagePrefetcher.prefetch(filterItem3.origin.frontOffImgUrl)
        ImagePrefetcher.prefetch(filterItem3.origin.frontOnImgUrl)
        filterItem3.accessibilityTxt = filterItem3.name + " 필터"
        filteredList.add(filterItem3)
    }

    return filteredList
}


fun getSortFilterListUiData(
    sortFilterList: ArrayList<FilterList>?,
    filterManager: SearchFilterState,
    vo: ((FilterItem3) -> Unit)? = null
): ArrayList<CommonOptionListSpinnerItemUiData> {

    val filteredList: ArrayList<CommonOptionListSpinnerItemUiData> = ArrayList()
    sortFilterList?.forEach {
        val filterUnit = FilterUnit.SortFilter
        val filterItem3 = CommonOptionListSpinnerItemUiData(filterUnit, it)
        // sortingFilter 가 없으면 첫 항목으로 저장 처리
        if (filterManager.sortingFilter == null) {
            // Side effect: the first sort entry is stored in the shared state, so later entries
            // compare against it and, when entries are distinct, only it ends up selected.
            filterManager.sortingFilter = it
        }
        val sortingFilter = filterManager.sortingFilter!!
        // A sort entry matches when its key equals the stored key and its value equals the stored
        // id.
        filterItem3.isSelected = (it.key == sortingFilter.key
                && it.value == sortingFilter.id)

        filteredList.add(filterItem3)
    }

    return filteredList
}
