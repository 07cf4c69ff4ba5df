/*
 * Turns ModuleFilterData into FilterItem3 trees for category, recommended-category and brand
 * filters, and searches a cached tree. buildModuleFilters follows each node's childList, while
 * buildCategoryFilters grows a chain from one data object by reading deeper category ids as depth
 * rises. Each tree node gets its spanSize, log data from the caller's addReactLogData, its
 * children and its parentList. generateParentList uses findFilterPath to rebuild the path to a
 * selected filter from the CategoryCacheStore cache.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

/**
 * Returns a one-element list holding data's node with its whole subtree attached, so callers can
 * addAll it like a flat list.
 */
fun buildModuleFilters(
    data : ModuleFilterData,
    filterType: FilterType2,
    parentFilterList : ArrayList<FilterItem3> = ArrayList(),
    depth : Int,
    addReactLogData: (LogDataHolder) -> ReactingLogData?
) : ArrayList<FilterItem3> {
    val defaultAction = FilterCategoryItem(
        type = filterType,
        count = data.itemCount,
        badge = data.recomYn == "Y",
        dispCtgLvl = if (data.dispCtgLvl.isNullOrEmpty()) "" else data.dispCtgLvl)

    defaultAction.setDefaultFilterData(data)

    // Throws ClassCastException if filterType is not a FilterUnit.
    defaultAction.spanSize = (filterType as FilterUnit).spanSize
    // The callback runs before textName, the badge name and the children are set, so it sees none
    // of those.
    defaultAction.logData = addReactLogData.invoke(defaultAction)

    defaultAction.textName = data.name

    // For recommended items (recomYn "Y"), name becomes SctgNm, or empty when that is null.
    if(defaultAction.badge) {
        defaultAction.name = data.SctgNm ?: ""
    }

    // Each level makes its own copy, so sibling subtrees never share or grow one list.
    val parentList = ArrayList<FilterItem3>()

    parentList.addAll(parentFilterList)
    parentList.add(defaultAction)

    val childList = ArrayList<FilterItem3>()

    val moduleChildList = data.childList
    if( moduleChildList != null && moduleChildList.isNotEmpty()) {

        moduleChildList.filterNotNull().forEach { filterData ->
            childList.addAll(buildModuleFilters(data = filterData, filterType = filterType,
                parentFilterList = parentList, depth = depth+1,
                addReactLogData = addReactLogData))
        }
    }

    val innerList = ArrayList<FilterItem3>()
    defaultAction.childList.addAll(childList)
    // 기준 depth 의 값
    defaultAction.priorCtgId = data.priorDispCtgId
    // parentList ends with this node itself: for root A with child B, B.parentList is [A, B].
    defaultAction.parentList = parentList
    innerList.add(defaultAction)

    return innerList
}

/**
 * Builds a chain, not a tree: every level reuses data, so count and badge repeat, while id and
 * name come from the arguments.
 */
fun buildCategoryFilters(
    dispCtgId : String,
    dispCtgNm: String,
    data : ModuleFilterData,
    filterType: FilterType2,
    parentFilterList : ArrayList<FilterItem3> = ArrayList(),
    depth : Int,
    addReactLogData: (LogDataHolder) -> ReactingLogData?
) : ArrayList<FilterItem3> {
    val defaultAction = FilterCategoryItem(
        type = filterType,
        count = data.itemCount,
        badge = data.recomYn == "Y",
        dispCtgLvl = if (data.dispCtgLvl.isNullOrEmpty()) "" else data.dispCtgLvl)

    defaultAction.setDefaultFilterData(data)
    defaultAction.id = dispCtgId
    defaultAction.name = dispCtgNm

    defaultAction.spanSize = (filterType as FilterUnit).spanSize
    defaultAction.logData = addReactLogData.invoke(defaultAction)

    defaultAction.textName = dispCtgNm

    if(defaultAction.badge) {
        defaultAction.name = data.SctgNm ?: ""
    }

    val parentList = ArrayList<FilterItem3>()

    parentList.addAll(parentFilterList)
    parentList.add(defaultAction)

    val childList = ArrayList<FilterItem3>()

    // id and name of the next category level for the current depth
    val value: Pair<String?, String?> = when(depth) {
        // Starting at depth 1, the node gets a child from MctgId/MctgNm at depth 2, which gets one
        // from SctgId/SctgNm at depth 3, where the chain stops; depth 0 gets no child.
        0 -> Pair(null, null)
        1 -> Pair(data.MctgId, data.MctgNm)
        2 -> Pair(data.SctgId, data.SctgNm)
        else -> null to null
    }

    // Both id and name must be non-empty, otherwise the chain ends at this node.
    if(!value.first.isNullOrEmpty() && !value.second.isNullOrEmpty()) {
        childList.addAll(buildCategoryFilters(
            dispCtgId = value.first ?: "",
            dispCtgNm = value.second ?: "",
            data = data, filterType = filterType,
            parentFilterList = parentList, depth = depth+1,
            addReactLogData = addReactLogData))
    }

    val innerList = ArrayList<FilterItem3>()
    defaultAction.childList.addAll(childList)
    // 기준 depth 의 값
    defaultAction.priorCtgId = data.priorDispCtgId
    defaultAction.parentList = parentList
    innerList.add(defaultAction)

    return innerList
}

fun generateParentList(filterManager: CategoryCacheStore, filterData : ModuleFilterData,
                       type: FilterType2, depth : Int = 0,) : ArrayList<FilterItem3> {
    val parentCtgList = ArrayList<FilterItem3>()

    if( filterManager.loadCategoryCache().isEmpty() ) {
        return parentCtgList
    }

    // dispCtgId and priorDispCtgId take precedence over value and parentValue, with empty strings
    // as the last fallback.
    val dispCtgId = filterData.dispCtgId ?: filterData.value ?: ""
    val priorCtgId = filterData.priorDispCtgId ?: filterData.parentValue ?: ""

    parentCtgList.addAll(findFilterPath(
        dispCtgId = dispCtgId,
        priorCtgId = priorCtgId,
        filterList = filterManager.loadCategoryCache(),
        type = type, depth = depth+1))

    return parentCtgList
}

/**
 * Returns the id one level above the one value equals: MctgId gives DctgId, SctgId gives MctgId,
 * DctgId gives parentValue, and anything else gives SctgId; a null result becomes empty.
 */
fun generatePriorCtgId(data: ModuleFilterData): String {
    return when(data.value) {
        data.DctgId -> data.parentValue ?: ""
        data.MctgId -> data.DctgId
        data.SctgId -> data.MctgId
        else -> data.SctgId
    } ?: ""
}

/**
 * Starts at depth 1, so each entry becomes a chain of up to three items: itself, its M level, then
 * its S level.
 */
fun generateRecommendCategoryCache(
    filterList: List<ModuleFilterData?>?,
    addReactLogData: (LogDataHolder) -> ReactingLogData?
): ArrayList<FilterItem3> {
    val innerList = ArrayList<FilterItem3>()

    filterList?.filterNotNull()?.forEach { filterData ->

        innerList.addAll(buildCategoryFilters(
            filterData.value ?: "",
            filterData.name ?: "",
            data = filterData,
            filterType = FilterUnit.CategoryFilter2,
            depth = 1,
            addReactLogData = addReactLogData))
    }

    return innerList
}

fun generateCategoryCache(
    filterList: List<ModuleFilterData?>?,
    addReactLogData: (LogDataHolder) -> ReactingLogData?
) : ArrayList<FilterItem3> {
    val innerList = ArrayList<FilterItem3>()

    filterList?.filterNotNull()?.forEach { filterData ->
        innerList.addAll(buildModuleFilters(data = filterData, filterType = FilterUnit.CategoryFilter2,
            depth = 1, addReactLogData = addReactLogData))
    }

    return innerList
}

/**
 * Brand items are flat: one per non-null entry, with no children or parentList set here.
 */
fun generateBrandCache(
    filterList: List<ModuleFilterData?>?,
    addReactLogData: (LogDataHolder) -> ReactingLogData?
) : ArrayList<FilterItem3> {

    val innerList = ArrayList<FilterItem3>()
    filterList?.filterNotNull()?.forEach { filterData ->

        val action = FilterLnbChildItem2(
            type = FilterUnit.BrandFilter,
            count = filterData.itemCount,
            badge = filterData.recomYn == "Y")

        action.setDefaultFilterData(filterData)

        action.spanSize = FilterUnit.BrandFilter.spanSize
        action.logData = addReactLogData.invoke(action)

        innerList.add(action)
    }

    return innerList
}

// Returns the path of category items from the top level down to the matching one, or an empty list
fun findFilterPath(dispCtgId: String, priorCtgId: String, filterList: ArrayList<FilterItem3>,
                   type: FilterType2, depth: Int): ArrayList<FilterItem3> {
    val list = ArrayList<FilterItem3>()

    loop@ for(i in filterList.indices) {
        val item = filterList[i]

       // Only FilterCategoryItem entries are matched or descended into. A node matches only when
       // both its id and its priorCtgId equal the arguments, and the first match in list order
       // ends the search.
       if(item is FilterCategoryItem) {
           if(item.priorCtgId == priorCtgId && item.id == dispCtgId) {
               list.add(item)
               break@loop
           } else if ( item.childList.isNotEmpty()) {
               val innerList = findFilterPath(
                   dispCtgId = dispCtgId, priorCtgId = priorCtgId, filterList = item.childList,
                   type = type, depth = depth+1)

               // A hit below adds this item ahead of the inner path, so the path reads root-first
               // as the recursion unwinds.
               if(innerList.isNotEmpty()) {
                   list.add(item)
                   list.addAll(innerList)
                   break@loop
               }
           }
       }
    }

    return list
}
