/*
 * Turns a list of filter areas into the flat list of rows that a search side-filter screen
 * renders, and updates those rows again when the selection changes. mapToPresentation walks the
 * areas. A title area fills the model's header fields. Every other area first goes through
 * selectFilterList, which picks its source list, and then through buildSection, which dispatches
 * on the filter type to one add… helper and wraps the result in a header row plus a child-state
 * row. The add… helpers fill one ChildRecyclerState and hand nested, tabbed or tree content to the
 * build… helpers. filterManager is the shared state: it answers whether a value is selected and
 * holds the brand, category and style caches that the builders write into, while
 * refreshLnbFilterData reuses an already built model and only updates selection summaries and
 * checked flags.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData

import unnamed.LogBuilders.LogDataBuilder as ReactBuilder
import unnamed.ReactingLogData.DtlInfo as AreaDetailInfo
import unnamed.ReactingLogData as LogData

/**
 * Most items created here share uiDataClick as their click handler and get their log data from
 * makeReactingBuilder, keyed by the area's tareaCd.
 */
class FilterSectionMapper(
    val bridgeCallback: BridgeCallback,
    val reacting: ReactingBuilderFactory,
    val logDataGetter: CommunityItem,
    val filterManager: FilterCacheController,
    val uiDataClick: FilterClickListener2
): EntityMapper<List<ModuleLnbData>?, LnbFilterModel> {

    /**
     * L3, 브랜드 필터 생성
     * */
    private fun addBrandItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // Each non-null entry becomes one brand row. buildBrandItems also registers that row in
        // filterManager's brand cache, so the cache holds the same instances that are shown here.
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.addAll(
                buildBrandItems(
                    searchArea,
                    l,
                    type,
                    isLastInRowOfType(type as FilterUnit, index, filterList.size)
                )
            )
        }
    }

    /**
     * L3 카테고리 필터 생성
     * */
    private fun addCategoryItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // Same shape as the brand loop. buildCategoryItems flags recommended entries and stores
        // each row in the category cache.
        filterList.filterNotNull().forEachIndexed { index, filterData ->
            child.currentList.addAll(
                buildCategoryItems(
                    searchArea,
                    filterData,
                    type,
                    isLastInRowOfType(type as FilterUnit, index, filterList.size)
                )
            )
        }
    }

    /**
     * 카테고리 & 재귀 필터 생성 (depth 기준으로 재귀적 아이템 생성)
     * */

    private fun addTreeItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // Roots start at depth 0. buildTreeItems recurses into childList and may return the node
        // plus a collapsed child-state row, which is why addAll is used instead of add.
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.addAll(
                buildTreeItems(
                    searchArea,
                    l,
                    type,
                    isLastInRowOfType(type as FilterUnit, index, filterList.size),
                    0
                )
            )
        }
    }

    /**
     * 색상 필터 생성
     * */
    private fun addColorItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // One color swatch per non-null entry. No selection callback is passed here, unlike the
        // selectable and brand builders.
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.add(
                FilterColorItem(type).also {
                    it.setDefaultFilterData(l)
                    // A null colorCd becomes an empty string.
                    it.colorCd = l.colorCd.orEmpty()
                    it.borderWhite = l.borderWhite
                    // Swatches use the type's spanSize, so, for example, defaultSpanSize 4 with
                    // spanSize 1 puts four swatches in one row.
                    it.spanSize = (type as FilterUnit).spanSize
                    it.lastRow =
                        isLastInRowOfType(type, index, filterList.size)
                    it.click = uiDataClick
                    it.logData = makeReactingBuilder(searchArea)?.get()
                }
            )
        }
    }

    /**
     *  공통 단일 선택 필터 생성
     * */
    private fun addSelectableItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // Each non-null entry becomes one FilterItem2 of the section type. findParentValue later
        // reads the parentValue of the first of these rows for the header id.
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.add(
                FilterItem2(type).apply {
                    // The selection callback asks filterManager about the entry's value and falls
                    // back to the item's own id when value is null.
                    setDefaultFilterData(l) {
                        val selectedFilter = l.value ?: this.id
                        filterManager.isSelectedFilter(type, selectedFilter)
                    }
                    lastRow = isLastInRowOfType(type as FilterUnit, index, filterList.size)
                    click = uiDataClick
                    logData = makeReactingBuilder(searchArea)?.get()
                }
            )
        }
    }

    /**
     * 세부 필터 전체보기 버튼 생성
     * */
    private fun addMoreButton(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        hasMore: Boolean?,
        type: FilterType2
    ) {
        // A null hasNext counts as false, so the button is added only when hasNext is exactly
        // true.
        if (hasMore == true) {
            child.currentList.add(
                LnbMoreItemModel(type).also {
                    // The button takes the section's full width (defaultSpanSize), unlike the item
                    // cells, which use spanSize.
                    it.spanSize = (type as FilterUnit).defaultSpanSize
                    it.childRecyclerViewState = null
                    it.click = uiDataClick
                    // Its log detail carries the area title as unit text, while the item rows use
                    // the plain default builder.
                    it.logData = makeReactingBuilder(
                        searchArea,
                        dtlInfo = AreaDetailInfo("text").also { dtlInfo ->
                            dtlInfo.setUnitText(LogParam("text", searchArea.title))
                        })?.get()
                }
            )
        }
    }

    /**
     *  세부필터 - 탭 하위의 선택리스트 생성
     * */
    private fun addChildTabItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // The outer index is passed on as the parent row's index. buildChildTabItems returns the
        // parent radio row and, when the parent has children, a child-state row as well.
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.addAll(
                buildChildTabItems(
                    searchArea,
                    l,
                    type,
                    index,
                    child,
                    isLastInRowOfType(type as FilterUnit, index, filterList.size)
                )
            )
        }
    }

    /**
     * 가격 필터 생성
     * */
    private fun addPriceItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // One price row per non-null entry. The minimum and maximum bounds are passed to the row
        // as strings built with toString().
        filterList.filterNotNull().forEachIndexed { index, l ->
            child.currentList.add(
                PriceFilterChildItem(
                    type,
                    l.minPrc.toString(),
                    l.maxPrc.toString()
                ).also {
                    it.setDefaultFilterData(l)
                    it.spanSize = (type as FilterUnit).spanSize
                    it.lastRow = isLastInRowOfType(type, index, filterList.size)
                    it.click = uiDataClick
                    it.logData = makeReactingBuilder(searchArea)?.get()
                }
            )
        }
    }

    /**
     * 가격 필터 사용자지정 생성
     * */
    private fun addUserMadeFilter(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        type: FilterType2,
        userMadeFilter: ModuleFilterData?
    ) {
        // A null custom range adds nothing. Otherwise the range is appended after the preset price
        // rows and spans the full section width.
        val l = userMadeFilter ?: return
        child.currentList.add(
            PriceModel(type, l.minPrc.toString(), l.maxPrc.toString()).also {
                it.setDefaultFilterData(l)
                it.spanSize = (type as FilterUnit).defaultSpanSize
                it.click = uiDataClick
                it.logData = makeReactingBuilder(searchArea)?.get()
            })
    }

    /**
     * 줄임 - 디폴트로 펼쳐져있는 아이템
    */
    private fun addExpandableItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // This method uses two separate child states. This one holds a radio-style row for each
        // entry; the second one, built below, holds a single search row made from the first entry.
        val localOfferChildList = ChildRecyclerState<ListItem>()
        val localOfferChild = localOfferChildList.currentList

        filterList.filterNotNull().forEachIndexed { index, filterData ->
            // 줄이기
            localOfferChild.add(
                LnbFilterResearchUiData(type).apply {
                    setDefaultFilterData(filterData)
                    checked = (index == 0)   // 첫번째 아이템 라디오버튼 디폴트 선택
                    spanSize = (type as FilterUnit).spanSize
                    lastRow = isLastInRowOfType(type, index, filterList.size)
                    // id ends up as the entry name, or an empty string when the name is null,
                    // because it is assigned after setDefaultFilterData.
                    id = filterData.name.orEmpty()
                    logData = makeReactingBuilder(
                        searchArea, dtlInfo = AreaDetailInfo("text"))?.get()
                }
            )
        }

        // 전문빅딜
        val specialOfferChildList = ChildRecyclerState<ListItem>()
        if (!filterList.isNullOrEmpty()) {
            // Only the first raw entry is used. If that entry is null, safeGet yields null and the
            // second list stays empty.
            filterList.safeGet(0)?.let { filterData ->
                specialOfferChildList.currentList.add(
                    LnbFilterResearchSearchUiData(type).also {
                        it.setDefaultFilterData(filterData)
                        it.spanSize = (type as FilterUnit).defaultSpanSize
                        it.click = uiDataClick
                        it.logData = makeReactingBuilder(searchArea)?.get()
                    }
                )
            }
        }

        // expandedItem is the section's own child list; the combined row is its only addition.
        val expandedItem: ArrayList<ListItem> = child.currentList
        // Both inner lists start expanded. The combined row below owns both of them and spans two
        // columns.
        localOfferChildList.setExpand(true)
        specialOfferChildList.setExpand(true)
        expandedItem.add(
            LnbFilterChildResearchItem(
                localOfferChildList,
                type,
                spanSize = 2,
                childRecyclerViewState = specialOfferChildList
            )
        )
    }

    /**
     *  스타일 필터 생성
     * */
    private fun addStyleItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ) {
        // The style builder returns a single tabbed row, which becomes the whole section body.
        child.currentList.addAll(
            buildStyleItems(
                searchArea,
                filterList,
                type
            )
        )
    }

    /**
     * 사이즈 필터 생성
     * */
    private fun addSizeItems(
        child: ChildRecyclerState<ListItem>,
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>?,
        type: FilterType2
    ) {
        // A null or empty list adds nothing. Otherwise all sizes go into one SizeFilterItem, whose
        // nested state holds one SizeItemModel per non-null entry, with the two flags true only
        // for "Y".
        filterList?.let {
            if (it.isNotEmpty()) {
                child.currentList.add(
                    SizeFilterItem(
                        childRecyclerViewState = ChildRecyclerState<ListItem>().apply {
                            it.filterNotNull().forEach { data ->
                                currentList.add(
                                    SizeItemModel(
                                        type,
                                        data.mySizeYn == "Y", // 내사이즈 여부
                                        data.sizeChkYn == "Y" // 선택가능 여부
                                    ).also {
                                        it.setDefaultFilterData(data)
                                        it.click = uiDataClick
                                        it.logData = makeReactingBuilder(searchArea)?.get()
                                    })
                            }
                        },
                        click = uiDataClick
                    ).also {
                        // The container's log detail uses the text unit type, while each size cell
                        // uses the default builder.
                        it.logData = makeReactingBuilder(
                            searchArea, dtlInfo = AreaDetailInfo("text"))?.get()
                    }
                )
            }
        }
    }

    private fun buildBrandItems(
        searchArea: ModuleLnbData,
        l: ModuleFilterData,
        type: FilterType2,
        isLastInRowOfType: Boolean,
    ): ArrayList<ListItem> {
        // Returns a one-element list so that callers can addAll it, the same way they do with the
        // tree and tab builders.
        return arrayListOf(
            FilterLnbChildItem2(
                type,
                l.itemCount,
                l.recomYn == "Y"
            ).apply {
                // Selected when filterManager reports the entry's value, or the item id if value
                // is null, as selected for this type.
                this.setDefaultFilterData(l) {
                    val selectedFilter = l.value ?: this.id
                    filterManager.isSelectedFilter(type, selectedFilter)
                }
                spanSize = (type as FilterUnit).spanSize
                lastRow = isLastInRowOfType
                click = uiDataClick
                // Brand rows are logged with the unit type "brand" instead of the default "text".
                logData = makeReactingBuilder(searchArea, "brand")?.get()
            }.also {
                // The row is cached only after apply has set every field, so the cache receives
                // the fully configured row.
                filterManager.setBrandCacheItem(it)
            }
        )
    }

    private fun buildCategoryItems(
        searchArea: ModuleLnbData,
        filterData: ModuleFilterData,
        type: FilterType2,
        isLastInRowOfType: Boolean
    ): ArrayList<ListItem> {
        // recomYn "Y" drives both the badge and the display name below.
        return arrayListOf(
            FilterCategoryItem(
                type
            ).apply {
                this.setDefaultFilterData(filterData)
                spanSize = (type as FilterUnit).spanSize
                count = filterData.itemCount
                badge = filterData.recomYn == "Y"
                lastRow = isLastInRowOfType
                // parentList comes from generateParentList, using the category data that
                // filterManager holds.
                parentList = generateParentList(filterManager, filterData, type)
                click = uiDataClick
                logData = makeReactingBuilder(searchArea, "text")?.get()
                textName = filterData.name

                // For recommended entries, the displayed name becomes SctgNm (or an empty string
                // when it is null), while textName keeps the original name.
                if (filterData.recomYn == "Y") {
                    name = filterData.SctgNm ?: ""
                }
            }.also {
                // Every category row built here, recommended or not, is registered in the category
                // cache.
                filterManager.setCategoryCacheItem(it)
            }
        )
    }

    /**
     * Builds depth-first: the children are built before the node item, so that the node can hold a
     * reference to their finished state.
     */
    private fun buildTreeItems(
        searchArea: ModuleLnbData,
        l: ModuleFilterData,
        type: FilterType2,
        isLastInRowOfType: Boolean,
        depth: Int
    ): ArrayList<ListItem> {
        // checkEmptyList turns an empty childList into null, so leaf nodes get no child state at
        // all.
        val childList = l.childList.checkEmptyList()

        val childRecyclerViewState: ChildRecyclerState<ListItem>? = if (childList != null) {
            val adapter = ChildRecyclerState<ListItem>()
            adapter.currentList.apply {
                // The inner l shadows the outer one. lastRow for each child is computed against
                // the size of that child list, not the parent's.
                childList.filterNotNull().forEachIndexed { index, l ->
                    this.addAll(
                        buildTreeItems(
                            searchArea,
                            l,
                            type,
                            isLastInRowOfType(
                                type as FilterUnit,
                                index,
                                childList.size
                            ),
                            depth + 1
                        )
                    )
                }
            }
            adapter
        } else null

        return arrayListOf<ListItem>().apply {
            this.add(
                DepthFilterUiData(type).apply {
                    setDefaultFilterData(l) {
                        val selectedFilter = l.value ?: this.id
                        filterManager.isSelectedFilter(type, selectedFilter)
                    }
                    lastRow = isLastInRowOfType

                    click = uiDataClick
                    // Depths 0 to 2 use the type's spanSize; from depth 3 on, each node takes one
                    // column. For example, a fourth-level node gets spanSize 1.
                    spanSize = if (depth > 2) 1 else (type as FilterUnit).spanSize
                    this.childRecyclerViewState = childRecyclerViewState
                    logData = makeReactingBuilder(searchArea)?.get()
                }
            )
            // The child-state row is added only when the subtree has items. A childList made only
            // of nulls leaves an empty state on the node and adds no row. The row starts collapsed
            // and is keyed by the node's value.
            if (!childRecyclerViewState?.currentList.isNullOrEmpty()) {
                this.add(
                    ChildItemState(
                        childRecyclerViewState,
                        l.value,
                        expanded = false,
                        spanSize = 2,
                        itemDecoration = (type as FilterUnit).itemDecoration,
                        type = type
                    )
                )
            }
        }
    }

    private fun buildChildTabItems(
        searchArea: ModuleLnbData,
        filterData: ModuleFilterData,
        type: FilterType2,
        index: Int,
        childViewState: ChildRecyclerState<ListItem>,
        childViewLastRow: Boolean
    ): ArrayList<ListItem> {
        // An empty or null childList gives a parent row with no child state and no following row.
        val childList = filterData.childList.checkEmptyList()

        val childRecyclerViewState = if (childList != null) {
            val adapter = ChildRecyclerState<ListItem>()
            // The first child's displayType chooses the layout for the whole child set. "round"
            // switches to tabbed chips through buildOptionTabs; anything else, including a null
            // first child, gives a plain grid.
            if (childList.safeGet(0)?.displayType == "round") {
                adapter.currentList.addAll(
                    buildOptionTabs(
                        searchArea,
                        childList,
                        type
                    )
                )
            } else {
                // Here index is the child's position and shadows the parameter of the same name.
                childList.filterNotNull().forEachIndexed { index, l ->
                    adapter.currentList.add(
                        LnbFilterOptionTabChildUiData(type,filterManager).also {
                            it.setDefaultFilterData(l) {
                                val selectedFilter = l.value ?: it.id
                                filterManager.isSelectedFilter(type, selectedFilter).let{ isSelected ->
                                    AppLogger.debug("testIsSelected", "tabChild : ${l.name} - $isSelected")

                                    isSelected
                                }
                            }
                            it.index = index
                            // Cells are one column wide, so isLastInSpan receives defaultSpanSize
                            // as the column count. For example, with 2 columns and 5 children the
                            // rows are 0,0,1,1,2, and only index 4 is on the last row.
                            it.spanSize = 1
                            it.click = uiDataClick
                            it.lastRow = isLastInSpan(
                                (type as FilterUnit).defaultSpanSize / it.spanSize,
                                index,
                                childList.size
                            )
                            it.logData = makeReactingBuilder(searchArea)?.get()
                        }
                    )
                }
            }
            adapter
        } else null

        return arrayListOf<ListItem>().apply {
            this.add(
                RadioItemModel(type, filterManager).also {
                    it.setDefaultFilterData(filterData) {
                        val selectedFilter = filterData.value ?: it.id
                        filterManager.isSelectedFilter(type, selectedFilter).let{ isSelected ->
                            AppLogger.debug("testIsSelected", "  optionChild : ${filterData.name} - $isSelected")
                            isSelected
                        }
                    }
                    it.index = index
                    it.childRecyclerViewState = childRecyclerViewState
                    it.lastRow = childViewLastRow
                    // The parent radio row keeps a reference to the section's own list in
                    // rootRecyclerViewState, next to its own child state.
                    it.rootRecyclerViewState = childViewState
                    it.spanSize = 2
                    it.click = uiDataClick
                    it.logData = makeReactingBuilder(searchArea)?.get()
                }
            )
            // The child block starts expanded exactly when the parent's value is selected. A null
            // value is checked as an empty string.
            if (!childRecyclerViewState?.currentList.isNullOrEmpty()) {
                this.add(
                    ChildItemState(
                        childRecyclerViewState,
                        filterData.value,
                        filterManager.isSelectedFilter(type, filterData.value ?: ""),
                        spanSize = 2,
                        type = type
                    )
                )
            }
        }
    }

    private fun buildSection(
        filterList: ArrayList<ModuleFilterData>,
        searchArea: ModuleLnbData,
        type: FilterType2?
    ): ArrayList<ListItem> {
        // Returns either nothing, when the type is null or the list is empty, or exactly two rows:
        // a header row and the ChildItemState that shows the section body.
        val result = arrayListOf<ListItem>()

        if (type != null && !filterList.isNullOrEmpty()) {
            val child = ChildRecyclerState<ListItem>()
            // Types without their own branch, such as BenefitFilter or ClsFilter when the map
            // yields them, fall through to the tree builder.
            when (type) {
                FilterUnit.StyleFilterLength -> {
                    addStyleItems(child, searchArea, filterList, type)
                }
                FilterUnit.OptionFilter -> {
                    addChildTabItems(child, searchArea, filterList, type)
                }
                FilterUnit.CategoryFilter2 -> {
                    addCategoryItems(child, searchArea, filterList, type)
                    // For category and brand sections, the more button follows the rows and is
                    // driven by the area's hasNext.
                    addMoreButton(child, searchArea, searchArea.hasNext, type)
                }
                FilterUnit.BrandFilter -> {
                    addBrandItems(child, searchArea, filterList, type)
                    addMoreButton(child, searchArea, searchArea.hasNext, type)
                }
                FilterUnit.SizeFilter -> {
                    addSizeItems(child, searchArea, filterList, type)
                }
                FilterUnit.PriceFilter -> {
                    addPriceItems(child, searchArea, filterList, type)
                    // The custom range comes from the area, not from filterList, and is added
                    // after the presets.
                    addUserMadeFilter(child, searchArea, type, searchArea.userMadeFilter) // 사용자 지정 필터링
                }
                FilterUnit.StyleColorFilter -> {
                    addColorItems(child, searchArea, filterList, type)
                }
                FilterUnit.ResearchFilter -> {
                    addExpandableItems(child, searchArea, filterList, type)
                }
                FilterUnit.CommonFilter -> {
                    addSelectableItems(child, searchArea, filterList, type)
                }
                // LNB 트리뷰 기본
                else -> {
                    addTreeItems(child, searchArea, filterList, type)
                }
            }

            result.add(
                SearchFilterLnbItem(type).apply {
                    // The header and the ChildItemState below share this same child state
                    // instance, so changes to its list show in both.
                    childRecyclerViewState = child
                    name = searchArea.title.orEmpty()
                    checked = searchArea.isOpen ?: false
                    click = uiDataClick
                    // Holds a parent value only for common filters; every other type gets an empty
                    // string.
                    id = findParentValue(type, child)
                    // For the selection summary, the first selectable row (see findSelectedFilter)
                    // is handed to filterManager. When there is no such row, the result is an
                    // empty list.
                    selectedFilterList = findSelectedFilter(child)?.let { filterItem ->
                        filterManager.getSelectedFilter(filterItem)
                    }.orEmpty()
                    logData = createImpressionLog(searchArea)
                }
            )

            // Its expanded state mirrors the header's checked flag. Both come from isOpen and
            // default to closed.
            result.add(
                ChildItemState(
                    child,
                    expanded = searchArea.isOpen ?: false,
                    spanSize = (type as FilterUnit).defaultSpanSize,
                    itemDecoration = type.itemDecoration,
                    type = type
                )
            )
        }
        return result
    }

    private fun buildOptionTabs(
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ): ArrayList<ListItem> {
        // 선택되는 아이템의 position
        var foundPosition: Int? = null

        // One tab per non-null entry goes into tabAdapterOwner.
        val tabAdapterOwner = ChildRecyclerState<ListItem>()
        var tabChild = tabAdapterOwner.currentList
        filterList.filterNotNull().forEachIndexed { index, l ->
            tabChild.add(
                LnbFilterOptionTabUiData(type, filterManager).apply {
                    this.index = index // 현재 아이템의 index
                    this.setDefaultFilterData(l) {
                        // A tab counts as selected when any selected filter of this type has the
                        // tab's value as its id or parentValue, so a selected child also marks its
                        // tab. A null selection list means not selected.
                        filterManager.getSelectedFilterList(type)?.let { selectedFilterList ->
                                selectedFilterList.any { l.value == it.id || l.value == it.parentValue }.also { isSelected ->
                                    if (isSelected) {
                                        // This assignment runs inside the callback, so the restore
                                        // below sees it only if setDefaultFilterData has run the
                                        // callback by then. When several tabs match, the last
                                        // index written wins.
                                        foundPosition = index // 선택된 아이템의 index
                                    }
                                }
                            } ?: false
                    }
                    click = uiDataClick
                    logData = makeReactingBuilder(searchArea)?.get()
                    // Marks whether this tab has any children, counting the raw childList
                    // including null entries.
                    hasChildItems = !l.childList.isNullOrEmpty()

                    AppLogger.debug("testOptionTabRecycler", "tabViewState ${l.name}, ${this.checked}")
                }
            )
        }

        val tabChildList = ArrayList<ArrayList<ListItem>>()
        // Built in the same filterNotNull order as the tabs, with one list per tab even when that
        // list is empty, so tabChildList[i] holds the children of tab i.
        filterList.filterNotNull().forEach { filterData ->
            val filterTabList = ArrayList<ListItem>()
            val childList = filterData.childList.checkEmptyList()

            if (childList != null) {
                childList.filterNotNull().forEachIndexed { index, filterData ->
                    filterTabList.add(
                        LnbFilterOptionTabChildUiData(type, filterManager).apply {
                            this.setDefaultFilterData(filterData) {
                                val selectedFilter = filterData.value ?: this.id
                                filterManager.isSelectedFilter(type, selectedFilter)
                            }
                            this.index = index
                            this.click = uiDataClick
                            // The column count is defaultSpanSize divided by the item's spanSize,
                            // which is not assigned in this block.
                            this.lastRow = isLastInSpan(
                                (type as FilterUnit).defaultSpanSize / this.spanSize,
                                index,
                                childList.size
                            )
                            this.logData = makeReactingBuilder(searchArea)?.get()

                            AppLogger.debug("testOptionTabRecycler", "childFilterList ${this.name}, ${this.checked}")
                        }
                    )
                }
            }
            tabChildList.add(filterTabList)
        }

        val tabChildList2 = ArrayList<ListItem>()
        val tabViewState = ChildRecyclerState<ListItem>()

        // 다른 페이지 갔다가 복귀시 저장된 탭 포지션 복구 : 아이템 체크
        foundPosition?.let { position ->
            tabChildList.safeGet(position)?.let {
                // The restore replaces the visible children with those of the found tab. If no tab
                // was found, tabViewState stays empty.
                tabViewState.currentList.apply {
                    this.clear()
                    this.addAll(it)
                }
            }
        }

        tabViewState.setExpand(true)
        // The visible state is expanded with two columns, and the tab row receives it together
        // with the full per-tab lists.
        tabViewState.defaultSpanSize = 2
        tabChildList2.add(
            LnbFilterTabItem(tabAdapterOwner, tabViewState, tabChildList, type, filterManager).apply {
                expanded = true
                spanSize = 2
            }
        )
        return tabChildList2
    }

    /**
     * Refresh UI in case of Data State updated
     * */
    fun refreshLnbFilterData(lnbFilterData: LnbFilterModel): LnbFilterModel {
        // Mutates the given model in place and returns the same instance; nothing is rebuilt.
        lnbFilterData.sectionList.forEach { list ->
            if (list is SearchFilterLnbItem) {
                val type = list.type
                // Header rows only get their selection summary recomputed from filterManager.
                list.selectedFilterList = filterManager.getSelectedFilter(list as FilterItem3)
            } else {
                // Other rows, meaning the child-state rows and the blank row, have their direct
                // children visited; deeper tree levels are not touched here.
                list.childRecyclerViewState?.currentList?.forEach {
                    // The reset must come first. The branches below only ever set checked to true,
                    // or for options to the manager's answer, so without the reset, items that
                    // were deselected would stay checked.
                    it.checked = false
                    (it as? FilterItem2)?.let { defaultItem ->
                        when (list.type) {
                            // 혜택 필터 선택 업데이트
                            FilterUnit.BenefitFilter -> {
                                // Matched by item id against the selected filters of the item's
                                // own type.
                                filterManager.getSelectedFilterList(defaultItem.type)?.forEach { selectedFilter ->
                                    if (defaultItem.id == selectedFilter.id) {
                                        it.checked = true
                                    }
                                }
                            }
                            FilterUnit.OptionFilter -> {
                                // Option items that are FilterObservers get checked from
                                // isSelectedFilter and are then notified through update with
                                // NO_ITEM.
                                if (defaultItem is FilterObserver) {
                                    defaultItem.update(
                                        FilterOrigin.NO_ITEM,
                                        defaultItem.also {
                                            it.checked = filterManager.isSelectedFilter(list.type, defaultItem.id)
                                        }
                                    )
                                }
                            }
                            else -> {
                                filterManager.getSelectedFilterList(defaultItem.type)?.forEach { selectedFilter ->
                                    if (defaultItem.id == selectedFilter.id) {
                                        it.checked = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return lnbFilterData
    }

    /**
     * 액션로그 전송용 빌더 생성
     */
    private fun makeReactingBuilder(
        searchArea: ModuleLnbData,
        reactUnitType: String = "text",
        dtlInfo: AreaDetailInfo? = null
    ): ReactBuilder? {
        // Every builder is keyed by the area's tareaCd. The unit type defaults to "text", the
        // third argument is always null here, and dtlInfo is optional.
        return reacting.makeDefaultReactingBuilder(
            searchArea.tareaCd,
            reactUnitType, null, dtlInfo
        )
    }

    /**
     * 임프레션 전송용 임프레션로그 빌더 생성
     */
    private fun createImpressionLog(searchArea: ModuleLnbData): LogData? {
        // Uses the class-level bridgeCallback, the community type and id from logDataGetter, and
        // the area title as unit text, and marks the builder as an impression before get().
        return LogBuilders.createBuilder(
            bridgeCallback,
            searchArea.tareaCd,
            logDataGetter.commType,
            logDataGetter.commId,
            AreaDetailInfo("", "").setUnitText(LogParam("text", searchArea.title))
        ).setImpression().get()
    }

    private fun buildStyleItems(
        searchArea: ModuleLnbData,
        filterList: ArrayList<ModuleFilterData>,
        type: FilterType2
    ): ArrayList<ListItem> {
        // Holds one tab per non-null entry and becomes the tab strip of the returned row.
        val localAdapterOwner = ChildRecyclerState<ListItem>()

        // 탭 아이템 생성
        filterList.filterNotNull().forEachIndexed { index, filterData ->
            localAdapterOwner.currentList.add(
                LnbTabUiData(
                    type
                ).also {
                    it.setDefaultFilterData(filterData)
                    // The first tab starts checked. Every tab gets spanSize 1 and position 1.
                    it.checked = (index == 0)
                    it.spanSize = 1
                    it.position = 1
                    it.click = uiDataClick
                    it.logData = makeReactingBuilder(searchArea, dtlInfo = AreaDetailInfo("text"))?.get()
                }
            )
        }

        // The style cache is reset before the loop below reads from it and fills it.
        filterManager.resetStyleCacheItem()

        // Builds one list per non-null tab, in tab order. Each list holds a group row
        // (FilterLnbChildItem with 2) followed by that group's checkbox rows.
        val styleList = ArrayList<ArrayList<ListItem>>().apply {
            // 탭 2뎁스 세팅
            filterList.filterNotNull().forEach { parentData ->
                val styleList = ArrayList<ListItem>()

                parentData.childList.checkEmptyList()?.let { childDataList ->
                    childDataList.filterNotNull().forEachIndexed { styleIndex, stylesData ->
                        // 스타일 -> 장르그룹
                        styleList.add(
                            FilterLnbChildItem(
                                type, 2
                            ).also {
                                it.setDefaultFilterData(stylesData)
                            }
                        )

                        // 필터 버튼
                        stylesData.childList.checkEmptyList()?.let { filterList ->
                            filterList.filterNotNull().forEachIndexed { filterIndex, filterData ->
                                val item = FilterLnbChildCheckboxItem(type).also {
                                    it.setDefaultFilterData(filterData)
                                    it.click = uiDataClick
                                    // lastRow is measured against the size of the group's raw
                                    // childList.
                                    it.lastRow =
                                        isLastInRowOfType(
                                            type as FilterUnit,
                                            filterIndex,
                                            stylesData.childList!!.size
                                        )
                                    it.logData = makeReactingBuilder(searchArea)?.get()
                                }

                                // If filterManager returns a cached counterpart, that instance is
                                // used instead of the new one; otherwise the new item is stored.
                                // Either way, the list gets the instance that the cache holds.
                                val cacheItem = filterManager.getStyleCachedItem(item) ?: item.also {
                                    filterManager.setStyleCacheItem(it)
                                }
                                styleList.add(cacheItem as ListItem)
                            }
                        }
                    }
                }

                this.add(styleList)
            }
        }

        return arrayListOf<ListItem>().apply {
            val adapterOwner = ChildRecyclerState<ListItem>()
            // The first tab's children are shown at start, matching checked = (index == 0) above.
            // If every entry is null, styleList is empty and no children are shown.
            adapterOwner.currentList.addAll(styleList.firstOrNull().orEmpty())
            // The body state is expanded and, together with the tab list and every per-tab list,
            // goes into the single ExpandableTabItem that is returned.
            adapterOwner.setExpand(true)
            // 탭 아이템
            this.add(ExpandableTabItem(localAdapterOwner, adapterOwner, styleList, type))
        }
    }

    /**
     *  단일 선택 필터 데이터 추출
     * */
    private fun findSelectedFilter(child: ChildRecyclerState<ListItem>): FilterItem3? {
        // Looks only at the section's first row. For the research section that row is the combined
        // row from addExpandableItems, so the search moves into its child state and takes the
        // first FilterItem3 there. Otherwise, the first row is used if it is a FilterItem3. An
        // empty list gives null.
        return child.currentList.checkEmptyList()?.run {
            val firstItem = this.first()

            if (firstItem.type == FilterUnit.ResearchFilter) {
                firstItem.childRecyclerViewState?.let { childViewState ->
                    childViewState.currentList.checkEmptyList()?.filterIsInstance<FilterItem3>()?.first()
                }
            } else {
                firstItem as? FilterItem3
            }
        }
    }

    /**
     * 공통 필터(CommonFilter)인 경우에 한해 부모의 값을 조회
     * */
    private fun findParentValue(type: FilterType2?, child: ChildRecyclerState<ListItem>): String {
        var result = ""
        // Only common filters report a parent value: the parentValue of the first FilterItem2 row.
        // Any other type, or an empty list, gives an empty string.
        if (type == FilterUnit.CommonFilter) {
            result = child.currentList.checkEmptyList()?.run {
                this.filterIsInstance<FilterItem2>().let { childList ->
                    childList[0].parentValue
                }
            }.orEmpty()
        }
        return result
    }

    /**
     *  그루핑 되거나 각 섹션 별로 나뉘어져 들어올 데이터들을 분류하여 SSG 섹션별 형식으로 변환
     * */
    private fun selectFilterList(unitType: String?, k: ModuleLnbData): ArrayList<ModuleFilterData>? {
        // Most unit types map straight to one list of the area. An unknown type returns null,
        // which makes mapToPresentation skip the area.
        var filterList: ArrayList<ModuleFilterData>? = null
        if (unitType == FilterUnit.SiteFilter.unitType) {
            filterList = k.siteList
        } else if (unitType == FilterUnit.CategoryFilter2.unitType) {

            // An empty or null category list returns null here, before any caching happens.
            k.categoryList.checkEmptyList() ?: return null

            // 카테고리 전체 캐싱
            filterManager.saveCategoryCache(
                generateCategoryCache(k.categoryList) {
                    // The full category list and the recommended list are cached before being cut
                    // down to count, so the cache holds more than the visible rows.
                    makeReactingBuilder(k, "text")?.get()
                },
                k.recomDispCategoryList?.let { recomDispCategoryList ->
                    generateRecommendCategoryCache(
                        recomDispCategoryList
                    ) {
                        makeReactingBuilder(k, "text")?.get()
                    }
                }
            )

            filterList = ArrayList<ModuleFilterData>().apply {
                // A null count means 0, which produces an empty list and therefore no section.
                val count = (k.count ?: 0)

                // 추천 탭 카테고리 count 만큼 추출
                val recomTabList = ArrayList<ModuleFilterData>()
                k.recomDispCategoryList?.let { categoryList ->
                    categoryList.filterNotNull().forEachIndexed { index, category ->
                        if ((index in 0 until count)) {
                            recomTabList.add(category)
                        }
                    }

                    recomTabList.forEach {
                        // These objects are changed in place: recomYn becomes "Y", and a blank
                        // priorDispCtgId is filled from generatePriorCtgId.
                        it.recomYn = "Y"
                        if (it.priorDispCtgId.isNullOrBlank()) {
                            it.priorDispCtgId = generatePriorCtgId(it)
                        }
                        this.add(it)
                    }
                }

                val halfList = ArrayList<ModuleFilterData>()
                k.categoryList.orEmpty().filterNotNull().forEachIndexed { index, category ->
                    if ((index in 0 until count - this.size)) {
                        halfList.add(category)
                    }
                }
                halfList.forEach {
                    this.add(it)
                }
            }
        } else if (unitType == FilterUnit.BrandFilter.unitType) {

            // An empty or null brand list returns null here, before the brand cache is written.
            k.brandList.checkEmptyList() ?: return null

            // 브랜드 전체 캐싱
            filterManager.saveBrandCache(
                generateBrandCache(k.brandList) {
                    makeReactingBuilder(k, "text")?.get()
                }
            )

            filterList = ArrayList<ModuleFilterData>().apply {
                val itemList = ArrayList<ModuleFilterData>()
                // Only the first count non-null brands are shown, while the cache above holds all
                // of them. A null count shows none.
                k.brandList?.filterNotNull()?.forEachIndexed { index, brand ->
                    if ((index in 0 until (k.count ?: 0))) {
                        itemList.add(brand)
                    }
                }
                itemList.forEach {
                    this.add(it)
                }
            }
        } else if (unitType == FilterUnit.BenefitFilter.unitType) {
            filterList = k.benefitList
        } else if (unitType == FilterUnit.SizeFilter.unitType) {
            filterList = k.sizeList
        } else if (unitType == FilterUnit.OptionFilter.unitType) {
            filterList = k.optionList
        } else if (unitType == FilterUnit.StyleFilterLength.unitType) {
            filterList = k.styleList
        } else if (unitType == FilterUnit.StyleGenderFilter.unitType) {
            filterList = k.genderFilterList
        } else if (unitType == FilterUnit.StyleColorFilter.unitType) {
            filterList = k.colorFilterList
        } else if (unitType == FilterUnit.StylePatternFilter.unitType) {
            filterList = k.patternFilterList
        } else if (unitType == FilterUnit.StyleFilterMaterial.unitType) {
            filterList = k.textileFilterList
        } else if (unitType == FilterUnit.CommonFilter.unitType) {
            filterList = k.commonList
        } else if (unitType == FilterUnit.ClsFilter.unitType) {
            filterList = k.clsList
        } else if (unitType == FilterUnit.PriceFilter.unitType) {
            filterList = k.priceList
        } else if (unitType == FilterUnit.ResearchFilter.unitType) {
            filterList = k.researchList
        }
        return filterList
    }

    override fun mapToPresentation(
        areaList: List<ModuleLnbData>?,
        bridgeCallback: BridgeCallback
    ): LnbFilterModel {
        return LnbFilterModel().apply {
            // A null or empty list still yields a model that contains only the trailing blank row.
            if (!areaList.isNullOrEmpty()) {
                areaList.forEach { searchArea ->
                    if (searchArea.unitType == FilterUnit.TitleFilter.unitType) {
                        // 검색필터 타이틀
                        mainTitle = searchArea.title
                        subTitle = searchArea.subTitle
                        // The title area only sets header fields and adds no section.
                        tareaCd = searchArea.tareaCd
                    } else {
                        // When selectFilterList returns null, the area is skipped. The type comes
                        // from ssgFilterUnitTypeMap, and an unmapped unit type makes buildSection
                        // return nothing.
                        selectFilterList(searchArea.unitType, searchArea)?.let { filterList ->
                            // 필터 아이템 생성
                            sectionList.addAll(
                                buildSection(
                                    filterList,
                                    searchArea,
                                    ssgFilterUnitTypeMap[searchArea.unitType] as FilterType2?
                                )
                            )
                        }
                    }
                }
            }
            // The blank row is always appended last, after all sections.
            sectionList.add(SearchBlankItem())
        }
    }

    fun isLastInRowOfType(type: FilterUnit, position: Int, listSize: Int): Boolean {
        // lineCount is the number of cells in one row. For example, defaultSpanSize 2, spanSize 1
        // and listSize 5 give lineCount 2 and a last row of (5-1)/2 = 2, so position 4 is last
        // while positions 2 and 3 (row 1) are not. If spanSize exceeds defaultSpanSize, lineCount
        // is 0 and the division below throws.
        val lineCount = type.defaultSpanSize / type.spanSize
        val lastRow = (listSize - 1) / lineCount
        return position / lineCount == lastRow
    }

    fun isLastInSpan(spanCount: Int, position: Int, listSize: Int): Boolean {
        // Same row test, with the column count passed in directly. For listSize 0, Kotlin's
        // truncating division makes lastRow 0, so position 0 counts as last.
        val lastRow = (listSize - 1) / spanCount
        return position / spanCount == lastRow
    }
}

/** The list itself, or null when it is null or empty. */
private fun <T : Collection<*>> T?.checkEmptyList(): T? = takeUnless { it.isNullOrEmpty() }
