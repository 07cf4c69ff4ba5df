/*
 * Maps OptionListDiData into OptionListUiData, which holds a scrolling list of option filters and
 * a list of sort filters. Each entry is wrapped in a UI item whose selection is seeded from its
 * data flags and from FilterCacheController. Null lists and null entries are skipped, so missing
 * data gives empty lists. Option filters also prefetch their on and off images, and selected sort
 * filters are reported back to the controller.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.optionlist.OptionListDiData
import unnamed.StringUtils4 as StringUtils

/**
 * 옵션/정렬 필터 데이터 생성
 */
fun createOptionFilterList(data: OptionListDiData, filterManager: FilterCacheController): ArrayList<OptionListScrollItemUiData> {
    return ArrayList<OptionListScrollItemUiData>().apply {
        // Input order is kept and null entries are dropped.
        data.optionFilter?.optionFilterList?.forEach { filterData ->

            if (filterData != null) {
                val itemData = OptionListScrollItemUiData(
                    type = FilterUnit.OptionFilter,  //유닛타입
                    origin = filterData
                ).apply {
                    // Option filters take their initial selection only from the entry's own default
                    // flag (the item's defaultSelect is only set after this is read).
                    setDefaultFilterData(filterData) {
                        filterData.defaultSelect == true
                    }
                }

                // The cache lookup can only set checked to true; it never clears it.
                if (filterManager.isSelectedFilter(itemData.type, itemData.id)) {
                    itemData.checked = true //캐시에 선택 되었던 옵션 필터가 있으면 해당 아이템 데이터 checked true 설정
                }

                //on/Off 이미지 Prefetch
                ImagePrefetcher.prefetch(itemData.origin.frontOffImgUrl)
                ImagePrefetcher.prefetch(itemData.origin.frontOnImgUrl)
                // The accessibility text is the item name followed by the word for filter.
                itemData.accessibilityTxt = "${itemData.name} 필터"
                add(itemData)
            }
        }
    }
}

/**
 * 옵션/정렬 필터 데이터 생성
 */
fun createSortFilterList(data: OptionListDiData, filterManager: FilterCacheController): ArrayList<OptionListSortItemUiData> {
    return ArrayList<OptionListSortItemUiData>().apply {
        data.sortFilter?.sortFilterList?.forEach { filterData ->
            if (filterData != null) {
                val sortFilterData = OptionListSortItemUiData(
                    type = FilterUnit.SortFilter,  //유닛타입
                    origin = filterData
                ).apply {
                    setDefaultFilterData(filterData) {
                        // 선택된 정렬 필터가 있으면 일치 여부, 없으면 기본 선택값
                        val selectedSortFilter = filterManager.getSelectedSortFilter()
                        if (selectedSortFilter != null) {
                            filterData.key == selectedSortFilter.key && filterData.value == selectedSortFilter.id
                        } else {
                            filterData.defaultSelect == true
                        }
                    }

                    // The item's defaultSelect is read after setDefaultFilterData, and the
                    // controller is called once for each selected entry, in list order.
                    if (defaultSelect) {
                        filterManager.setDefaultSelectedSortFilter(this)
                    }

                }
                // Joins helpMsg1 and helpMsg2 with a single space.
                sortFilterData.descMsg = StringUtils.concatString(filterData.helpMsg1, filterData.helpMsg2, delimiter = " ")
                sortFilterData.warningMsg = filterData.sortWarningMsg

                //서브 데이터 생성
                val childItemUnit = filterData.childList.safeGet(0)?.let { childData ->
                    OptionListChildItemUiData(type = sortFilterData.type, origin = childData).apply {
                        setDefaultFilterData(childData)
                        // The child's checked follows joinSubFilter, with null treated as false.
                        checked = filterData.joinSubFilter ?: false
                        helpMsg = StringUtils.concatString(childData.helpMsg1, childData.helpMsg2, delimiter = " ")
                    }
                }

                sortFilterData.child = childItemUnit
                add(sortFilterData)
            }

        }
    }
}

/**
 * The option list is built before the sort list, and each reads the filter cache on its own.
 */
fun getOptionListUiData(data: OptionListDiData, filterManager: FilterCacheController) = OptionListUiData(
    scrollFilterList = createOptionFilterList(data, filterManager),
    sortFilterList = createSortFilterList(data, filterManager),
    dtlUrl = data.dtlUrl
)
