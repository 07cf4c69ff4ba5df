/*
 * Tracks the search filters a user has selected, grouped by FilterUnit key in the inherited
 * selectedFilterMap, and decides for each FilterAttribute whether a new filter replaces, prunes or
 * sits beside those already chosen under its key. addFilter routes exclusive category items to
 * addParentFilter and inclusive option items to addFilterByKey, and hands the rest to the base
 * class. Removal mirrors this: removeFilter sends option filters to removeLeafFilter, which uses
 * isTopLevel, isGroupFilter and removeChildFilters to prune items linked by parentValue to another
 * item's id. The find methods and the two getSelected info methods only read selectedFilterMap to
 * build item lists and display strings.
 */
package unnamed

class SearchFilterManager2 : FilterCacheManager() {


    //캐시
    val categoryCacheList: ArrayList<FilterItem3> = arrayListOf()         //카테고리
    val recommendCategoryCacheList: ArrayList<FilterItem3> = arrayListOf()         //추천카테고리
    val brandCacheList: ArrayList<FilterItem3> = arrayListOf()             //브랜드

    val brandCacheListABC: ArrayList<FilterItem3> = arrayListOf()      //ABC 브랜드


    val styleCacheList: ArrayList<FilterItem3> = arrayListOf()      //스타일


    /**
     * Held outside selectedFilterMap; when null, findInheritFilters adds no sort entry.
     */
    var selectedSortFilter: FilterItem3? = null

    /**
     * An item whose type is not a FilterUnit falls through every branch and is not added at all.
     */
    override fun addFilter(addFilterUiData: FilterItem3) {
        val type=addFilterUiData.type

        if(type is FilterUnit){
            val selectedKey = addFilterUiData.type.key
            val attribute = addFilterUiData.attribute
            // Any attribute other than the three handled below adds nothing.
            when (attribute) {

                //배타적속성
                FilterAttribute.ExclusiveAttribute -> {
                    when(type){
                       is FilterUnit.CategoryFilter2->{
                           // An exclusive category pick replaces whatever the key held, as
                           // addParentFilter describes.
                           addParentFilter(addFilterUiData, selectedKey)

                       }

                       is FilterUnit.ResearchFilter->{
                           // Research filters are stored only as copies; items that are not
                           // LnbFilterResearchSearchUiData are ignored.
                           if (addFilterUiData is LnbFilterResearchSearchUiData) {
                               super.addFilter(addFilterUiData.copy())
                           }
                       }

                       else -> super.addFilter(addFilterUiData)
                   }
                }

                //포함속성
                FilterAttribute.InclusiveAttribute -> {
                    when(type){
                        is FilterUnit.OptionFilter->{
                            addFilterByKey(selectedKey, addFilterUiData)

                        }

                        else-> if (selectedFilterMap.containsKey(selectedKey)) {
                            // Both branches end in the same add; the only difference is that an
                            // existing entry under the key is wiped first, so an inclusive
                            // non-option filter always leaves just itself under its key.
                            clearFilter(selectedKey)
                            super.addFilter(addFilterUiData)
                        } else {
                            super.addFilter(addFilterUiData)
                        }
                    }

                }

                //제외속성
                FilterAttribute.ExcludeAttribute -> {
                    // Runs before the add so that clearExcludeFilters acts on the items already
                    // held, not on the one being added.
                    clearExcludeFilters(addFilterUiData)
                    super.addFilter(addFilterUiData)
                }
            }

        }

    }

    /**
     * Items that are not FilterCategoryItem are ignored. If the key already exists, its list is
     * emptied and the new item is put in directly, bypassing super.addFilter; if not, the new item
     * itself is not passed on, and only the entries of its parentList are added one by one, so a
     * null or empty parentList adds nothing.
     */
    fun addParentFilter(addFilterUiData: FilterItem3, selectedKey: Int) {
        if (addFilterUiData is FilterCategoryItem) {
            if (selectedFilterMap.containsKey(selectedKey)) {
                selectedFilterMap[selectedKey]?.filterList?.clear()
                selectedFilterMap[selectedKey]?.filterList?.add(addFilterUiData)
            } else {
                addFilterUiData.parentList?.takeIf { it.isNotEmpty() }?.let { diffPool ->
                    diffPool.forEach {
                        super.addFilter(it)
                    }
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins: an empty key takes a plain add; a
     * top-level item replaces the whole key; a group filter keeps only top-level single items; any
     * other item first drops same-parent siblings with their descendants.
     */
    fun addFilterByKey(selectedKey: Int, addFilterUiData: FilterItem3) {
        when {
            isKeyEmpty(selectedKey) -> super.addFilter(addFilterUiData)
            isTopLevel(addFilterUiData) -> {
                clearFilter(selectedKey)
                super.addFilter(addFilterUiData)
            }

            isGroupFilter(addFilterUiData) -> {
                selectedFilterMap[selectedKey]?.filterList?.let { filterList ->
                    // 최상위 단일 필터를 제외한 항목들을 삭제
                    val removeList = filterList.filter { !(!isGroupFilter(it) && isTopLevel(it)) }
                    // removeList is a separate list built by filter, so removing from filterList
                    // by equality does not disturb this loop.
                    for (index in removeList.size - 1 downTo 0) {
                        selectedFilterMap[selectedKey]?.filterList?.remove(removeList.elementAt(index))
                    }
                    super.addFilter(addFilterUiData)
                }
            }

            else -> {
                // When called from addFilter this is always true, since only inclusive option
                // filters reach here; other attributes from direct callers are appended without
                // pruning.
                if (addFilterUiData.attribute == FilterAttribute.InclusiveAttribute) {
                    selectedFilterMap[selectedKey]?.filterList?.let { filterList ->
                        for (index in filterList.size - 1 downTo 0) {
                            val item = filterList.elementAt(index)
                            // isTopLevel was false, so parentValue is non-blank here. Example:
                            // adding C under parent P removes any held item under P, plus its
                            // descendants, so P ends up with one child.
                            if (item.parentValue == addFilterUiData.parentValue) {
                                removeChildFilters(selectedKey, item)
                            }
                        }
                    }
                }
                super.addFilter(addFilterUiData)
            }
        }
    }

    /**
     * True when the key is missing, its list is null, or the list is empty.
     */
    fun isKeyEmpty(selectedKey: Int): Boolean {
        return selectedFilterMap[selectedKey]?.filterList.isNullOrEmpty()
    }

    /**
     * A null, empty or whitespace-only parentValue counts as top-level.
     */
    fun isTopLevel(it: FilterItem3): Boolean {
        return it.parentValue.isNullOrBlank()
    }

    /**
     * Every LnbFilterOptionTabUiData counts, but a DepthFilterUiData counts only at depth 1.
     */
    fun isGroupFilter(it: FilterItem3): Boolean {
        return it is LnbFilterOptionTabUiData ||
                (it is DepthFilterUiData && it.depth == 1)
    }

    /**
     * Flattens every key's list in map iteration order, skipping noneffective items; the same
     * objects are returned, not copies.
     */
    fun findEffectiveFilters(): ArrayList<FilterItem3> {
        return arrayListOf<FilterItem3>().apply {
            selectedFilterMap.forEach { it ->
                it.value.filterList
                    .filter { filterItem -> !filterItem.noneffective }
                    .forEach { add(it) }
            }
        }
    }

    /**
     * Same flattening as findEffectiveFilters, but skips items flagged noHistory instead.
     */
    fun findHistoryFilters(): ArrayList<FilterItem3> {
        return arrayListOf<FilterItem3>().apply {
            selectedFilterMap.forEach {
                it.value.filterList
                    .filter { filterItem -> !filterItem.noHistory }
                    .forEach { add(it) }
            }
        }
    }

    /**
     * 상속옵션 처리 필터 리스트
     */
    fun findInheritFilters(): ArrayList<FilterItem3> {
        // Only FilterItem2 instances are kept, each as the result of copy(); an item with
        // hasInherit set but of another type is dropped.
        return arrayListOf<FilterItem3>().apply {
            selectedFilterMap.forEach {
                it.value.filterList
                    .filter { filterItem -> filterItem.hasInherit }
                    .forEach {
                        if (it is FilterItem2) {
                            add(it.copy())
                        }
                    }
            }
            // The sort filter lives outside selectedFilterMap, so it is checked separately and appended
            // last.
            selectedSortFilter?.takeIf { it.hasInherit }?.let {
                if (it is FilterItem2) {
                    add(it.copy())
                }
            }
        }
    }


    /**
     * Returns Unit for the top-level and non-group paths, the pruned list for a group filter whose
     * key has a non-empty list, and null when that list is missing or empty; removeFilter ignores
     * the result.
     */
    fun removeLeafFilter(removeFilterUiData: FilterItem3,selectedKey: Int): Any? {
        //최상위 필터 (단일필터)
        if(isTopLevel(removeFilterUiData)){
            clearFilter(selectedKey)
            return Unit
        }
        //그룹탭류의 필터(최상위는 아니지만 단일필터)
        else if ( isGroupFilter(removeFilterUiData)){
            val singleLeafList:MutableList<FilterItem3>?=selectedFilterMap[selectedKey]?.filterList?.takeIf { it.isNotEmpty() }

            //상위 계열과 그룹필터가 동일한 필터(2중 필터)
            singleLeafList?.let{
                var idx=it.size-1
                while(0<=idx){
                    val temp=it[idx]
                    // Removes the group item itself and its direct children, that is items whose
                    // parentValue equals its id; items nested deeper remain unless they match too.
                    // Walking backwards keeps removeAt from shifting indexes not yet visited.
                    if (temp.id==removeFilterUiData.id || temp.parentValue==removeFilterUiData.id) {
                        it.removeAt(idx)
                    }
                    idx--
                }

                //그룹의 필터 항목 모두 삭제된경우
                if (it.size <= 0) {
                    // The key is cleared once its list has no items left, yet the pruned list is
                    // still returned.
                    clearFilter(selectedKey)
                }
                return it
            }
            return null
        }else{
            // Applies the same sibling pruning as addFilterByKey; when inclusive, the item being
            // removed shares its own parentValue, so it goes in this pass too.
            if(removeFilterUiData.attribute == FilterAttribute.InclusiveAttribute){
                selectedFilterMap[selectedKey]?.filterList?.let { filterList ->
                    for (index in filterList.size - 1 downTo 0) {
                        val item = filterList.elementAt(index)
                        if (item.parentValue == removeFilterUiData.parentValue) {
                            removeChildFilters(selectedKey, item)
                        }
                    }
                }
            }
            super.removeFilter(removeFilterUiData)
            return Unit
        }

    }


    //여라벌의 필터탭을 묶는 메소드
    fun getSelectedCommonFilterInfo(iFilterUiData: FilterItem3): String {
        val builder: java.lang.StringBuilder = java.lang.StringBuilder()
        // Reads the list under the argument's own type key; a missing key yields an empty string.
        selectedFilterMap[iFilterUiData.type.key]?.filterList?.let { filterList ->
            val max_index = filterList.size - 1
            for ((index, it) in filterList.withIndex()) {
                it.apply {
                    // An item matches when it shares the argument's parentValue or, for a
                    // top-level argument, when it is a direct child of it; with a null parentValue
                    // on both, every other top-level item also matches.
                    if (parentValue == iFilterUiData.parentValue || (isTopLevel(iFilterUiData) && it.parentValue == iFilterUiData.id))
                        builder.append(name).apply {
                            // A comma follows each match except the item at the last index, so a
                            // trailing comma is left when that last item does not match. Example:
                            // [A match, B match, C no match] builds "A,B," and the trim below
                            // returns "A,B".
                            if (index != max_index) {
                                builder.append(",")
                            }
                        }
                }
            }
        }
        var lastChar: Char? = builder.lastOrNull()
        return (if (lastChar != null && builder.isNotEmpty() && lastChar == (',')) {
            builder.substring(0, builder.lastIndex)
        } else builder).toString()
    }

    /**
     * Joins every item under the research key with ", " and adds a "(제외)" prefix to those whose
     * key is "exclude"; as every item is appended, no separator is left trailing. Example:
     * [exclude a, b] gives "(제외)a, b".
     */
    fun getSelectedResearchInfo(): String {
        val builder: java.lang.StringBuilder = java.lang.StringBuilder()
        selectedFilterMap[FilterUnit.ResearchFilter.key]?.filterList?.let { filterList ->
            val max_index = filterList.size - 1
            for ((index, it) in filterList.withIndex()) {
                it.apply {
                    if(key=="exclude"){
                        builder.append("(제외)")
                    }
                    builder.append(name).apply {
                        if (index != max_index) {
                            builder.append(", ")
                        }
                    }
                }
            }
        }
        return builder.toString()
    }


    /**
     * 포함속성 필터와 그 하위 필터들을 목록에서 삭제
     */
    fun removeChildFilters(selectedKey: Int, data: FilterItem3) {
        // A non-inclusive item is left in place, and its children are not visited.
        if (data.attribute == FilterAttribute.InclusiveAttribute) {
            selectedFilterMap[selectedKey]?.filterList?.let { filterList ->
                // 역순으로 처리
                for (index in filterList.size - 1 downTo 0) {
                    // Depth first: each child whose parentValue is this item's id is handled
                    // before the item itself is removed. Example: with A, then B under A, then C
                    // under B, removing A removes C, then B, then A.
                    val child = filterList.elementAt(index)
                    if (data.id == child.parentValue) {
                        removeChildFilters(selectedKey, child)
                    }
                }
                filterList.remove(data)
            }
        }
    }

    /**
     * Only option filters get the parent and child pruning; every other type is handed to the base
     * removeFilter unchanged.
     */
    override fun removeFilter(removeFilterUiData: FilterItem3) {
        val type=removeFilterUiData.type
        val selectedKey = removeFilterUiData.type.key
        when(type){
            //키의 필터리스트
            is FilterUnit.OptionFilter -> {
                removeLeafFilter(removeFilterUiData,selectedKey)


            }
            else -> super.removeFilter(removeFilterUiData)
        }

    }




}
