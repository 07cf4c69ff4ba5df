/*
 * Turns the selections held by a FilterCacheManager into one RequestParams map. createParameter
 * adds the sort first and then walks each selected root filter. The research root becomes combined
 * include and exclude values, and root 13 becomes one '^'-grouped value. Every other root is
 * handled by its attribute: params are either put directly or joined with '|'. One StringBuilder
 * is shared by all roots and prepared by putRootFilterParam before each non-research root, while
 * option-type items wait in a second shared list.
 */
package unnamed

class FilterParameterBuilder : ParameterFactory {
    /**
     * PARAM_INCLUDE and PARAM_EXCLUDE are both request keys and the paramKey values that pick
     * which params feed each combined value.
     */
    companion object {
        const val PARAM_SSGEM = "shpp"
        const val PARAM_MINPRC = "minPrc"
        const val PARAM_MAXPRC = "maxPrc"
        const val PARAM_CTGID = "ctgId"
        const val PARAM_SIZE = "size"
        const val PARAM_STYLE = "styleFilter"
        const val PARAM_CLS_FILTER = "clsFilter"
        const val PARAM_SORT = "sort"
        const val PARAM_INCLUDE = "include"
        const val PARAM_EXCLUDE = "exclude"
    }

    override fun createParameter(filterCache: FilterCacheManager): RequestParams {
        val parameters = RequestParams.create()
        putSortParam(parameters, filterCache)
        val filterMap = filterCache.selectedFilterMap
        val paramBuilder = StringBuilder()
        // Holds option-type items from an inclusive root until addExtraParams writes them; it is
        // cleared for each root, so items from a root whose key is not the option filter key are
        // never written.
        val cachedFilterList = ArrayList<FilterItem3>()
        filterMap.entries.forEach { entry ->
            val rootFilterData = filterMap[entry.key] ?: return@forEach
            val filterList = rootFilterData.filterList
            when {
                isOfferType(rootFilterData) -> {
                    buildIncludeExclude(parameters, filterList)
                }

                else -> {
                    // Must run before the grouped and exclusive paths, since both append to the
                    // builder it prepares.
                    putRootFilterParam(parameters, rootFilterData, paramBuilder)
                    when {
                        appendGroupedParams(rootFilterData, filterList, paramBuilder, parameters) -> return@forEach
                    }
                    cachedFilterList.clear()
                    when (rootFilterData.attribute) {

                        // Option-type items are deferred, and every other item puts each of its
                        // params directly; items that are not FilterItem3 add nothing.
                        FilterAttribute.InclusiveAttribute -> filterList?.takeUnless { it.isEmpty() }?.let {
                            it.filterIsInstance<ParamFilter>().forEach { filter ->
                                if (filter is FilterItem3) {
                                    when (filter.type) {
                                        is FilterUnit.OptionFilter -> cachedFilterList.add(filter)
                                        else -> {
                                            filter.paramList?.forEach { param ->
                                                parameters.put(param.paramKey, param.paramValue)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Joins all param values of the root with '|', e.g. filters [a] and [b, c]
                        // give 'a|b|c'.
                        FilterAttribute.ExclusiveAttribute -> filterList?.takeIf { it.isNotEmpty() }?.let {
                            it.filterIsInstance<ParamFilter>().forEachIndexed { i, filter ->
                                filter.paramList?.let { paramMap ->
                                    paramMap.forEachIndexed { k, cf ->
                                        paramBuilder.append(cf.paramValue)
                                        // The index counts only ParamFilter items but is
                                        // compared with the full list, so a non-holder element can
                                        // shift where '|' is dropped.
                                        if (filterList.lastIndex != i || paramMap.lastIndex != k) {
                                            paramBuilder.append("|")
                                        }
                                    }
                                    // The second test always holds, so after each filter the key
                                    // of its first param is rewritten with the text built so far,
                                    // and the last write holds the full joined value.
                                    if (paramBuilder.isNotEmpty() && filterList.lastIndex == filterList.size - 1) {
                                        parameters.put(paramMap[0].paramKey, paramBuilder.toString())
                                    }

                                }
                            }
                        }

                        // Exclude filters add no request parameter here.
                        FilterAttribute.ExcludeAttribute -> Unit
                    }

                    // Only the option filter root flushes the items deferred above.
                    if (rootFilterData.key == FilterUnit.OptionFilter.key) {
                        addExtraParams(cachedFilterList, parameters)
                    }
                }
            }
        }
        return parameters
    }

    /**
     * Returns exactly what createParameter returns for the same cache.
     */
    override fun createParameterAndHasInherit(filterCache: FilterCacheManager): RequestParams {
        filterCache.getSelectedFilterList().filter { it.hasInherit }.let {
           return createParameter(filterCache)
        }
    }

    private fun appendGroupedParams(
        rootFilterData: FilterCacheManager.RootFilterData,
        cachedFilterList: ArrayList<FilterItem3>,
        paramBuilder: StringBuilder,
        parameters: RequestParams
    ): Boolean {
        return when (rootFilterData.key) {
            //대분류 필터의 경우 소분류의 필터값을 '^' 구분하여 묶어서 전달
            // ex) 21^역시즌 (대분류^소분류1|소분류1 하위 그 외 소분류들...^소분류2|소분류2 하위 그 외 소분류들...^ ...)
            13 -> {
                // groupBy keeps the first-seen order of parentValue, e.g. parents p1 (a, b) and p2
                // (c) give 'a|b^c', after any prefix seeded by putRootFilterParam.
                val parentMap = cachedFilterList.groupBy { it.parentValue }.values
                parentMap.forEachIndexed { i, list ->
                    list.filterIsInstance<ParamFilter>().forEachIndexed { j, filter ->
                        filter.paramList?.forEach {
                            paramBuilder.append(it.paramValue)
                            if (list.lastIndex != j) paramBuilder.append("|")
                        }
                    }
                    if (parentMap.size - 1 != i) paramBuilder.append("^")
                }
                if (paramBuilder.isNotEmpty()) parameters.put(
                    rootFilterData.filterKeyName,
                    paramBuilder.toString()
                )
                // Returns true even when nothing was stored, so key 13 never reaches the attribute
                // branches.
                true
            }

            else -> false
        }
    }

    private fun buildIncludeExclude(parameters: RequestParams, cachedFilterList: ArrayList<FilterItem3>?) {
        // A null or empty list stores neither include nor exclude.
        if (cachedFilterList.isNullOrEmpty()) return
        val includeParamBuilder = StringBuilder()
        val excludeParamBuilder = StringBuilder()

        // Each filter feeds both builders; only params whose key matches a builder's key are
        // appended to it.
        cachedFilterList.filterIsInstance<ParamFilter>().forEachIndexed { i, filter ->
            appendParamValues(PARAM_INCLUDE, filter, includeParamBuilder, cachedFilterList, i)
            appendParamValues(PARAM_EXCLUDE, filter, excludeParamBuilder, cachedFilterList, i)
        }

        // Trimming removes the '|' left when the last filter lacks a key, e.g. A(include=1),
        // B(exclude=2) give include '1|' stored as '1' and exclude '2'.
        putTrimmedParam(PARAM_INCLUDE, includeParamBuilder.toString(), parameters)
        putTrimmedParam(PARAM_EXCLUDE, excludeParamBuilder.toString(), parameters)
    }

    /**
     * Selects the include/exclude path in createParameter.
     */
    private fun isOfferType(rootFilterData: FilterCacheManager.RootFilterData): Boolean =
        rootFilterData.key == FilterUnit.ResearchFilter.key

    private fun appendParamValues(
        paramKey: String,
        filter: ParamFilter,
        paramBuilder: StringBuilder,
        cachedFilterList: ArrayList<FilterItem3>,
        index: Int
    ) {
        // The separator depends on the index passed in, not on the matched param, so every match
        // gets a '|' except those at the last index.
        filter.paramList?.filter { it.paramKey == paramKey }?.forEach {
            paramBuilder.append(it.paramValue)
            if (cachedFilterList.lastIndex != index) paramBuilder.append("|")
        }
    }

    // Drops a trailing '|' separator before storing the value
    private fun putTrimmedParam(paramKey: String, paramValues: String, parameters: RequestParams) {
        // Blank text stores nothing; only one trailing '|' is removed, so '1||' becomes '1|'.
        val trimmed =
            if (paramValues.isBlank()) null
            else if (paramValues.last() == '|') paramValues.substring(0, paramValues.lastIndex)
            else paramValues
        trimmed?.let { parameters.put(paramKey, it) }
    }


    private fun putRootFilterParam(
        parameters: RequestParams,
        rootFilterData: FilterCacheManager.RootFilterData,
        paramBuilder: StringBuilder
    ) {
        paramBuilder.clear()
        // When another root already stored a value under this key name, new values follow it after
        // a '^', e.g. stored 'x' seeds 'x^'.
        if (parameters.containsKey(rootFilterData.filterKeyName)) {
            paramBuilder.append(parameters.get(rootFilterData.filterKeyName))
            paramBuilder.append("^")
        }
    }

    private fun addExtraParams(
        extraTypeFilterList: ArrayList<FilterItem3>,
        parameters: RequestParams
    ) {
        when {
            // Both branches put every param of each cached filter, so one item and several items
            // are written the same way; an empty list adds nothing.
            extraTypeFilterList.size > 1 -> extraTypeFilterList.filterIsInstance<ParamFilter>()
                .forEach {
                    it.paramList?.forEach { cf ->
                        parameters.put(cf.paramKey, cf.paramValue)
                    }
                }

            extraTypeFilterList.isNotEmpty() -> extraTypeFilterList.filterIsInstance<ParamFilter>()
                .forEach { filter ->
                    filter.paramList?.forEach { entry ->
                        parameters.put(entry.paramKey, entry.paramValue)
                    }
                }
        }
    }

    private fun putSortParam(
        parameters: RequestParams,
        filterCache: FilterCacheManager
    ) {
        // Sort is added only for a SearchFilterManager2 with a selected sort, stored as its id
        // under PARAM_SORT.
        if (filterCache is SearchFilterManager2) {
            filterCache.selectedSortFilter?.let {
                parameters.put(PARAM_SORT, filterCache.selectedSortFilter?.id)
            }
        }
    }
}
