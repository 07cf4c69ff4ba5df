/*
 * Helpers that append items built by ItemFactory2 to a caller-owned mutable list, choosing a span
 * configuration from the view type when none is given. The single-item helpers skip null data, the
 * list helper hands each element to them in turn, and the empty-data helper appends
 * unconditionally. Each created item receives the endless index, which defaults to -1.
 */
@file:JvmName("ItemBuilderKt")

package unnamed

import unnamed.SpanItemConfig.UniversalSpanA
import unnamed.SpanItemConfig.UniversalSpanB
import unnamed.SpanItemConfig.UniversalSpanC

/**
 * View type 1 gives UniversalSpanC, 0, 2 and 4 give UniversalSpanB, and any other value, such as 3
 * or -1, gives UniversalSpanA.
 */
fun getSpanCountFromViewType(viewType: Int, isUniversalMode: Boolean = true): SpanItemConfig = when (viewType) {
    1 -> UniversalSpanC(isUniversalMode)
    0, 2, 4 -> UniversalSpanB(isUniversalMode)
    else -> UniversalSpanA(isUniversalMode)
}

@JvmOverloads
fun setBaseItem(
    baseItems: MutableList<ListItem2>,
    viewType: Int,
    data: Any? = Any(),
    reactingDepth1: String? = "",
    reactingDepth2: String? = "",
    spanCount: SpanItemConfig = getSpanCountFromViewType(viewType),
    endlessIndex: Int = -1
) {
    // Only an explicit null is dropped; omitting data uses a fresh Any(), so an item is still
    // added.
    if (data == null) return

    baseItems.add(
        ItemFactory2.create(
            viewType,
            data,
            reactingDepth1,
            reactingDepth2,
            spanCount = spanCount
        ).apply {
            setIndex(endlessIndex)
        }
    )
}

/**
 * Variant that attaches ReactingLogData to the item; no depth strings are passed to the factory
 * here.
 */
@JvmOverloads
fun setBaseItem(baseItems: MutableList<ListItem2>, viewType: Int, data: Any? = Any(), logData: ReactingLogData?, spanCount: SpanItemConfig =
    getSpanCountFromViewType(viewType), endlessIndex: Int = -1) {
    if (data == null) {
        return
    }
    baseItems.add(
        ItemFactory2.create(viewType, data, spanCount = spanCount).apply{
            setLogData(logData)
            setIndex(endlessIndex)
        }
    )
}

@JvmOverloads
fun <T : Any> setBaseItemList(
    baseItems: MutableList<ListItem2>,
    viewType: Int,
    dataList: List<T>?,
    reactingDepth1: String? = "",
    reactingDepth2: String? = "",
    spanCount: SpanItemConfig = getSpanCountFromViewType(viewType),
    endlessIndex: Int = -1
) {
    // Null or empty lists add nothing; otherwise elements are appended in order, all sharing one
    // spanCount and endlessIndex.
    if (dataList == null || dataList.isEmpty()) return

    for (item in dataList) {
        setBaseItem(baseItems, viewType, item, reactingDepth1, reactingDepth2, spanCount, endlessIndex)
    }
}

/**
 * Unlike setBaseItem this always appends, and it defaults to UniversalSpanA(true) whatever the
 * view type.
 */
@JvmOverloads
fun setEmptyData(baseItems: MutableList<ListItem2>, viewType: Int, data: Any = Any(), spanCount: SpanItemConfig = UniversalSpanA(true), endlessIndex: Int = -1) {
    baseItems.add(
        ItemFactory2.create(viewType, data, spanCount = spanCount).setIndex(endlessIndex)
    )
}
