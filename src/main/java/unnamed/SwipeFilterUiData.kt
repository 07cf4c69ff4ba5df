package unnamed

/**
 * SwipeFilterUiData는 상단 필터(upperFilterList)와 하단 필터(lowerFilterList)의 정보를 보유하며,
 * 필터 상태 변화와 초기 설정을 관리하는 데이터 클래스입니다.
 */
data class SwipeFilterUiData(
    val upperFilterList: ArrayList<SwipeFilterItemUiData>, // 상단 필터 리스트
    val lowerFilterList: ArrayList<FilterItemType2>, // 하단 필터 리스트
) : FilterStatusListener {

    /**
     * onChangeStatus() 필터 상태가 변경되었을 때 호출되며, 변경 사항을 반영하는 로직입니다.
     *
     * @param filterManager 현재 적용된 필터 상태를 관리하는 FilterManager.
     * @return 필터 상태가 변경된 경우 true, 아니면 false.
     */
    override fun onChangeStatus(filterManager: FilterManager2): Boolean {
        // Stays false only if no item in either list changed its selection or its count.
        var result = false // 필터 상태 변경 여부를 나타내는 변수

        // 상단 필터 리스트 상태 업데이트
        for (filter in upperFilterList) {
            val prevSelected = filter.isSelected // 이전 선택 상태 저장
            filter.isSelected =
                filterManager.isSelectedFilter(filter.origin) // filterManager에서 현재 선택 상태 가져오기
            // Every item is still updated after an earlier change is found. Only the flag stops
            // being recomputed.
            result = result || (prevSelected != filter.isSelected) // 상태 변경 여부 갱신
        }

        // 하단 필터 리스트 상태 업데이트
        for (filter in lowerFilterList) {
            when (filter) {
                // 타입 필터아이템(FilterTypeItem)에 대한 처리
                is FilterItemType2.FilterTypeItem -> {
                    // For type items a count change alone is reported, even if the selected state
                    // stays the same, such as going from 2 to 3 selections.
                    val prevCount = filter.count
                    val prevSelected = filter.isSelected
                    // 필터 타입의 선택 카운트 업데이트
                    filter.count =
                        filterManager.getSelectionCount(filter.origin.filterType)
                    // 선택된 개수가 0보다 크면 선택됨 상태
                    filter.isSelected = filter.count > 0
                    // 상태 또는 카운트 변경 여부 확인
                    result = result || prevSelected != filter.isSelected || prevCount != filter.count
                }
                // 필터 단위 아이템 처리
                is FilterItemType2.FilterUnitItemType -> {
                    val prevSelected = filter.isSelected
                    // 필터 단위 아이템의 선택 상태 업데이트
                    filter.isSelected = filterManager.isSelectedFilter(filter.origin)
                    // 상태 변경 여부 확인
                    result = result || prevSelected != filter.isSelected
                }
            }
        }
        // 상태 변경 여부 반환
        return result
    }

    /**
     * onInitialSetup() 초기 설정 시 호출되며, 초기 상태를 반영하는 로직입니다.
     *
     * @param filterManager 현재 적용된 필터 상태를 관리하는 FilterManager.
     */
    override fun onInitialSetup(filterManager: FilterManager2) {
        // 상단 필터 리스트 초기 상태 설정
        upperFilterList.forEach {
            // 기본 선택값이 true이면 filterManager에 추가
            if (it.origin.defaultSelect == true) {
                // Default filters are added to the manager before reading the state back, so the
                // item shows as selected right away.
                filterManager.addFilter(it.origin)
            }
            // 선택 상태 업데이트
            it.isSelected = filterManager.isSelectedFilter(it.origin)
        }

        // 하단 필터 리스트 초기 상태 설정
        lowerFilterList.forEach {
            // Type items only read counts here. Because unit items are added later in this loop, a
            // type item placed before its units may see a count that leaves them out.
            when (it) {
                // 필터 타입 아이템 처리
                is FilterItemType2.FilterTypeItem -> {
                    // 필터 타입의 선택 카운트 업데이트
                    it.count = filterManager.getSelectionCount(it.origin.filterType)
                    // 선택된 개수가 0보다 크면 선택됨 상태
                    it.isSelected = it.count > 0
                }
                // 필터 단위 아이템 처리
                is FilterItemType2.FilterUnitItemType -> {
                    // 기본 선택값이 true이면 filterManager에 추가
                    if (it.origin.defaultSelect == true) {
                        filterManager.addFilter(it.origin)
                    }
                    // 선택 상태 업데이트
                    it.isSelected = filterManager.isSelectedFilter(it.origin)
                }
            }
        }
    }

    /**
     * 하단 필터 중 선택된 필터의 위치를 반환합니다.
     *
     * @return 첫 번째 선택된 필터의 인덱스 또는 null.
     */
    fun getLowerSelectedPosition(): Int? {
        // Only unit items count. A selected type item is never returned as the position.
        val selectedPosition = lowerFilterList.indexOfFirst {
            // 필터 단위 아이템 중 선택된 상태 확인
            it is FilterItemType2.FilterUnitItemType && it.isSelected
        }

        // Maps the -1 for "not found" to null.
        return if (selectedPosition > -1) selectedPosition else null
    }

    /**
     * 상단 필터 중 선택된 필터의 위치를 반환합니다.
     *
     * @return 첫 번째 선택된 필터의 인덱스 또는 null.
     */
    fun getUpperSelectedPosition(): Int? {
        // The first selected item wins if several are selected.
        val position = upperFilterList.indexOfFirst { it.isSelected }
        return if (position > -1) {
            position
        } else {
            null
        }
    }
}
