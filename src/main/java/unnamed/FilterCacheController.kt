/*
 * Implements the filter manager's category, brand and style cache stores, and its sort-filter
 * state, on top of lists held in one SearchFilterManager2. Methods read and write those lists in
 * place, so callers that got a list from a load method see later changes. The alphabetical brand
 * list is built lazily from the brand list on the first loadBrandCacheABC call while it is empty.
 * resetBrandCache and updateBrandCache clear it, so it is rebuilt after brand enablement changes.
 * Selected filters and the sort filter are also turned into ReactingFilterInfo records.
 */
package unnamed

class FilterCacheController(filterParam: ParameterFactory, ssgFilterCache: SearchFilterManager2) :
    FilterManager3(filterParam, ssgFilterCache), CategoryCacheStore, BrandCacheStore, FilterLoader {

    /**
     * This is the same object passed to the superclass; the ssgFilterCache getter returns it as
     * well.
     */
    val filterCache2: SearchFilterManager2 = ssgFilterCache

    override fun resetFilters() {
        // KeepFilterManager is cleared before the superclass resets its own filters.
        KeepFilterManager.clear()
        super.resetFilters()
    }

    /**
     * 필터 타입별 선택 정보 문자열 반환
     */
    fun getSelectedFilter(filterUiData: FilterItem3): String =
        when (filterUiData.type) {
            FilterUnit.CommonFilter -> {
                filterCache2.getSelectedCommonFilterInfo(filterUiData)
            }
            FilterUnit.ResearchFilter -> {
                filterCache2.getSelectedResearchInfo()
            }
            FilterUnit.SizeFilter -> {
                // Size filters use the sorted variant of the selected-info string, while other
                // plain types use the unsorted one.
                filterCache2.getSelectedInfoSorted(filterUiData.type)
            }
            else->{
                filterCache2.getSelectedInfo(filterUiData.type)
            }
        }

    override fun setBrandCacheItem(item: FilterItem3) {
        // Finds the first entry with the same id and replaces it at that index; if no entry
        // matches, nothing is added.
        val index = filterCache2.brandCacheList.indices.firstOrNull { filterCache2.brandCacheList[it].id == item.id }
        index?.let {
            filterCache2.brandCacheList[it] = item
        }

    }

    override fun setCategoryCacheItem(item: FilterItem3) {
        val index = filterCache2.categoryCacheList.indices.firstOrNull { filterCache2.categoryCacheList[it].id == item.id }
        index?.let {
            filterCache2.categoryCacheList[it] = item
        }
    }

    override fun loadCategoryCache(): ArrayList<FilterItem3> = filterCache2.categoryCacheList


    override fun loadRecommendCategoryCache(): ArrayList<FilterItem3> = filterCache2.recommendCategoryCacheList
    override fun saveBrandCache(brandList: ArrayList<FilterItem3>) {
        // The list object is kept and only its contents are replaced; brandCacheListABC is left as
        // it is.
        filterCache2.brandCacheList.clear()
        filterCache2.brandCacheList.addAll(brandList)
    }

    override fun uncheckCategoryCacheList() {
        filterCache2.categoryCacheList
                .filter { it.checked }
                .forEach { it.checked = false }
    }

    /**
     * Linear search by id that returns the cached instance, not the argument.
     */
    override fun getStyleCachedItem(item: FilterItem3): FilterItem3? {
        val list = filterCache2.styleCacheList
        for (cachedItem in list) {
            if (cachedItem.id == item.id) {
                return cachedItem
            }
        }
        return null
    }

    override fun setStyleCacheItem(item: FilterItem3) {
        // An item whose id is already stored is skipped, so the first instance stored for an id
        // stays.
        if (getStyleCachedItem(item) != null) return
        filterCache2.styleCacheList.add(item)
    }

    override fun resetStyleCacheItem() {
        filterCache2.styleCacheList.clear()
    }

    override fun saveCategoryCache(categoryList: ArrayList<FilterItem3>, recommendCategoryList: ArrayList<FilterItem3>?) {
        val cache = filterCache2.categoryCacheList
        cache.clear()

        // Recommended categories go first and get the badge flag set in place, so the same objects
        // held by the caller are changed too. Every element must be a FilterCategoryItem or the
        // cast throws.
        if (recommendCategoryList != null) {
            cache.addAll(recommendCategoryList.map {
                (it as FilterCategoryItem).apply { badge = true } // 추천 카테고리 배지 표시
            })
        }
        // Plain categories follow the recommended ones without removing duplicates; for example,
        // recommended [A, B] and categories [C] give [A, B, C].
        cache.addAll(categoryList)
    }

    override fun loadBrandCache(): ArrayList<FilterItem3> {
        val items = filterCache2.brandCacheList
        // Only FilterItem2 entries get their checked flag recomputed from the current filter
        // selection; other entries keep their flag.
        items.forEach { filterUiData ->
            (filterUiData as? FilterItem2)?.let { lnbChildItem ->
                filterUiData.checked = isSelectedFilter(lnbChildItem.type, lnbChildItem.id)
            }
        }
        return items
    }

    override fun loadBrandCacheABC(): ArrayList<FilterItem3> {
        // 첫번째 값이 없다면 브랜드 ABC순을 아직 생성하지 않음.
        val items = filterCache2.brandCacheListABC
        // If the brand list is also empty, generation adds nothing, so this check repeats on every
        // call.
        if (items.isEmpty()) {
            generateBrandABC()
        }
        return filterCache2.brandCacheListABC
    }

    /**
     * 브랜드 ABC순단위 정렬
     */
    override fun generateBrandABC() {
        val items = filterCache2.brandCacheListABC
        // Appends rather than replaces, so it relies on the list being empty first, as
        // loadBrandCacheABC ensures. loadBrandCache also refreshes the checked flags on the way.
        items.addAll(loadBrandCache())
        items.sortWith(Comparator { item1, item2 -> compareByName(item1, item2) })
    }


    /**
     * 브랜드 캐시 ui clear
     */
    override fun resetBrandCache() {
        // Every brand must be a FilterLnbChildItem2, or the cast throws. changeFilter runs only
        // when at least one brand exists, using the first brand.
        filterCache2.brandCacheList.forEach { (it as FilterLnbChildItem2).enable = true }
        val brandList = filterCache2.brandCacheList
        if (brandList.size > 0) {
            changeFilter(FilterOrigin.END_ITEM, brandList[0])
        }
        // Clearing the list makes the next loadBrandCacheABC rebuild it in order.
        filterCache2.brandCacheListABC.clear() // 브랜드 단위초기화
    }

    override fun updateBrandCache(brandList: ArrayList<String>?) {
        // A null list enables every brand and returns early, without changeFilter and without
        // clearing the alphabetical list.
        if (brandList == null) {
            filterCache2.brandCacheList
                    .forEach { (it as FilterLnbChildItem2).enable = true }
            return
        }
        filterCache2.brandCacheList
                .forEach { (it as FilterLnbChildItem2).enable = brandList.contains(it.id) }
        val firstBrandList = filterCache2.brandCacheList
        if (firstBrandList.size > 0) {
            changeFilter(FilterOrigin.END_ITEM, firstBrandList[0])
        }
        filterCache2.brandCacheListABC.clear() // 브랜드 단위초기화
    }


    /**
     * 상품전용 리서치 필터
     */
    fun addResearchFilter(from: FilterOrigin, filterUiData: FilterItem3) {
        // A filter already in history is removed and added again on filterCache and then reported
        // through changeFilter, instead of going through addFilter.
        if (findHistoryFilters().contains(filterUiData)) {
            filterCache.removeFilter(filterUiData)
            filterCache.addFilter(filterUiData)
            changeFilter(from, filterUiData)
        } else {
            addFilter(from, filterUiData)
        }
    }

    /**
     * 해당 타입의 선택된 필터가 있는지 여부
     */
    fun hasSelectedFilter(type: FilterType2): Boolean {
        val selectedFilterList = filterCache2.getSelectedFilterList(type)
        // A missing list and an empty list both count as no selection.
        return selectedFilterList != null && !selectedFilterList.isEmpty()
    }

    /**
     * 이어보기 필터리스트 반환
     */
    fun findInheritFilters(): ArrayList<FilterItem3> = filterCache2.findInheritFilters()

    /**
     * 히스토리 필터리스트 반환
     */
    fun findHistoryFilters(): ArrayList<FilterItem3> = filterCache2.findHistoryFilters()


    val ssgFilterCache: SearchFilterManager2
        get() = filterCache2

    /**
     * 소트필터 리셋
     */
    fun resetSortFilter() {
        filterCache2.selectedSortFilter = null
    }

    /**
     * 소트필터 저장
     */
    fun setSelectedSortFilter(sortFilter: FilterItem3) {
        filterCache2.selectedSortFilter = sortFilter
    }

    /**
     * 기본 소트 필터
     * 선택된 소트필터가 없을 때만 저장한다.
     */
    fun setDefaultSelectedSortFilter(sortFilter: FilterItem3) {
        if (filterCache2.selectedSortFilter == null) {
            filterCache2.selectedSortFilter = sortFilter
        }
    }

    /**
     * 소트필터 반환
     */
    fun getSelectedSortFilter(): FilterItem3? = filterCache2.selectedSortFilter

    /**
     * 유효 필터가 있는지 여부
     */
    fun hasEffectiveFilters(): Boolean {
        val items = filterCache2.findEffectiveFilters()
        return items != null && !items.isEmpty()
    }

    companion object {
        private fun compareByName(filterUiData: FilterItem3, filterUiData2: FilterItem3): Int {
            return StringCollator.compare(filterUiData.name, filterUiData2.name)
        }
    }

    /**
     * 선택된 소트필터가 기본값이 아닌지 여부
     */
    fun selectedSortFilter(): Boolean {
        // This returns true only when a sort filter is set and it is not the default one.
        return if (filterCache2.selectedSortFilter != null) {
            !filterCache2.selectedSortFilter!!.defaultSelect
        } else false
    }

    fun makeReactingFilInfo(): ArrayList<ReactingFilterInfo> {
        // The sort filter is appended after the selected filters; if no sort filter is set,
        // filterNotNull drops the null.
        val selectedFilter = (this.filterCache2.getSelectedFilterList() + getSelectedSortFilter()).filterNotNull()
        return selectedFilter.mapTo(ArrayList()) {
            ReactingFilterInfo("scfil", it.name, it.key, it.id)
        }
    }

    fun onRefresh() {
        // Only the superclass's filters and the sort filter are cleared; the category, brand and
        // style caches stay.
        filterCache.clearAllFilters()
        resetSortFilter()
    }
}
