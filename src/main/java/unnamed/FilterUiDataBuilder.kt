/*
 * Builds the flat row lists shown for a hierarchical category filter. Each list starts with a
 * synthetic "전체" item, followed by ancestors of the clicked item and the siblings or children to
 * show. getLevel reads depth from the length of parentList, and getType picks a row type, with
 * position 0 being the all row. Checked flags are set directly on the passed items, so the
 * caller's objects change too.
 */
package unnamed

object FilterUiDataBuilder {
    abstract class UiType {
        /** 전체 */
        object All : UiType()

        /** 뱃지 표시 */
        object Badge : UiType()

        /** 일반 */
        object Normal : UiType()
    }

    /**
     * The all item always comes first, and a null allTypeChecked leaves it unchecked.
     */
    fun prependAllItem(list: List<FilterItem3>, allTypeChecked: Boolean? = null): ArrayList<FilterItem3> {
        return ArrayList<FilterItem3>().apply {
            FilterCategoryItem(FilterUnit.CategoryFilter2).apply {
                name = "전체"
                textName = "전체"
                checked = allTypeChecked ?: false
                attribute = FilterAttribute.InclusiveAttribute
            }.let {
                this.add(it)
            }
            addAll(list)
        }
    }

    /**
     * Clears every cached item so that only the prepended all item ends up checked.
     */
    fun createAllUiData(categoryCacheList: ArrayList<FilterItem3>): ArrayList<FilterItem3> {
        categoryCacheList.forEach { it.checked = false }
        return this.prependAllItem(categoryCacheList, true)
    }

    /**
     * The cast throws ClassCastException for any item that is not a FilterCategoryItem.
     */
    fun createClickedUiData(clickedItem: FilterItem3): ArrayList<FilterItem3> {
        val filterCategoryItem = clickedItem as FilterCategoryItem
        return when {
            // Level is the size of parentList, or 1 when it is null, so items with zero to two
            // entries take this branch.
            getLevel(filterCategoryItem) < 3 -> {
                arrayListOf<FilterItem3>().apply {
                    val selectedItem = clickedItem
                    // parentList[0] is used as the top ancestor and parentList[1] as the
                    // second-level one.
                    val parentItem =
                        if ((filterCategoryItem.parentList?.size ?: 0) > 0) filterCategoryItem.parentList!![0] else null
                    val childItem =
                        if ((filterCategoryItem.parentList?.size ?: 0) > 1) filterCategoryItem.parentList!![1] else null
                    if (parentItem != null) {
                        // The top ancestor is checked only when it is the clicked item itself;
                        // only then are its children listed, all unchecked.
                        val currLevel = selectedItem.id == parentItem.id
                        parentItem.checked = currLevel
                        add(parentItem)
                        if (currLevel) {
                            for (child in (parentItem as? FilterCategoryItem)?.childList.orEmpty()) {
                                child.checked = false
                                add(child)
                            }
                        }
                    }
                    if (childItem != null) {
                        when (selectedItem.id == childItem.id) {
                            true -> {
                                // If the clicked second-level item has no children, the top
                                // ancestor's children are listed with only the clicked one
                                // checked. Otherwise it is listed checked, followed by its
                                // unchecked children.
                                when {
                                    (childItem as? FilterCategoryItem)?.childList.orEmpty().isEmpty() -> {
                                        for (gChild in (parentItem as? FilterCategoryItem)?.childList.orEmpty()) {
                                            gChild.checked = selectedItem.id == gChild.id
                                            add(gChild)
                                        }
                                    }
                                    else -> {
                                        childItem.checked = true
                                        add(childItem)
                                        (childItem as? FilterCategoryItem)?.childList?.forEach { gChild ->
                                            gChild.checked = false
                                            add(gChild)
                                        }
                                    }
                                }
                            }
                            // A clicked item that differs from parentList[1] adds nothing more
                            // here.
                            false -> Unit
                        }
                    }
                }
                    .let { list ->
                        prependAllItem(list)
                    }
            }
            else -> {
                // For level 3 or more, both ancestors are listed unchecked, then the second
                // ancestor's children with only the clicked one checked.
                arrayListOf<FilterItem3>().apply {
                    filterCategoryItem.parentList?.get(0)?.apply {
                        this.checked = false
                        add(this)
                    }
                    filterCategoryItem.parentList?.get(1)?.apply {
                        this.checked = false
                        add(this)
                    }
                    (filterCategoryItem.parentList?.get(1) as? FilterCategoryItem)?.childList?.forEach { lDepth ->
                        lDepth.checked = clickedItem.id == lDepth.id
                        add(lDepth)
                    }
                }
                    .let { list ->
                        prependAllItem(list)
                    }
            }
        }
    }

    /**
     * Returns the first grandchild through the first child. If that child has no children, it
     * returns the first child, and with no children at all it returns the item itself.
     */
    fun getLastDepthUiData(filterUiData: FilterItem3): FilterItem3 {
        return when (val secondDepthHd = (filterUiData as FilterCategoryItem).childList?.firstOrNull()) {
            null -> {
                filterUiData
            }
            else -> {
                when {
                    (secondDepthHd as FilterCategoryItem).childList.isNullOrEmpty().not() -> {
                        (secondDepthHd as FilterCategoryItem).childList!!.first()
                    }
                    else -> {
                        filterUiData.childList!!.first()
                    }
                }
            }
        }
    }

    fun getLevel(filterUiData: FilterItem3): Int {
        return when (filterUiData) {
            is FilterCategoryItem -> filterUiData.parentList?.size ?: 1
            else -> 1
        }
    }

    /**
     * Like getLevel, but badge items always count as level 1.
     */
    fun getUiLevel(filterUiData: FilterItem3): Int {
        return when (filterUiData) {
            is FilterCategoryItem -> if (filterUiData.badge.not()) filterUiData.parentList?.size ?: 1 else 1
            else -> 1
        }
    }

    /**
     * Position 0 is the all row for category items even when badge is set.
     */
    fun getType(filterUiData: FilterItem3, position: Int): UiType {
        return when (filterUiData) {
            is FilterCategoryItem -> when {
                position == 0 -> UiType.All
                filterUiData.badge -> UiType.Badge
                else -> UiType.Normal
            }
            else -> UiType.Normal
        }
    }
}
