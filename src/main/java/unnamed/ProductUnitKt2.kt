/*
 * Turns ItemUnit entities into ListItem2 rows for a list screen. Every single-item and list helper
 * here ends in the full getProductUnit at the bottom. That function builds the row data, lets the
 * caller adjust it, and wraps it with a span count and an index. The get variants return new rows
 * or lists, and the set variants append to a list the caller owns. The list variants skip null
 * items and number local rankings from an optional start value.
 */
@file:JvmName("ProductUnitKt2")

package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Four-argument shortcut that only picks universal mode: both depths are empty, endless index and
 * local ranking are -1, and the adjustment lambda is a no-op.
 */
fun <T : ItemUnit> getProductUnit(
    viewType: Int,
    item: T,
    bridgeCallback: BridgeCallback,
    isUniversal: Boolean = true
): ListItem2 {
    return getProductUnit(
        viewType,
        item,
        bridgeCallback,
        "",
        "",
        -1,
        -1,
        {},
        isUniversal
    )
}

/**
 * Returns a fresh list, which is empty when itemList is null or empty.
 */
@JvmOverloads
fun <T : ItemUnit> getProductUnitList(
    viewType: Int,
    itemList: ArrayList<T>?,
    bridgeCallback: BridgeCallback,
    reactingDepth1: String = "",
    reactingDepth2: String = "",
    endlessIndexStart: Int = -1,
    localRankingStart: Int = -1,
    additionalLogic: (ProductItemUiData.() -> Unit) = {},
    useUniversalMode: Boolean = true
): ArrayList<ListItem2> {
    val dataList: ArrayList<ListItem2> = ArrayList()

    if (!itemList.isNullOrEmpty()) {
        for ((idx, item) in itemList.withIndex()) {
            // Null elements are skipped, but idx still counts them, so later rankings keep their
            // positional gaps.
            item?.let {
                // Every item gets the same endlessIndexStart, while localRanking stays -1 when the
                // start is -1 and otherwise is start plus position, e.g. start 1 gives 1, 2, 3.
                dataList.add(
                    getProductUnit(
                        viewType = viewType,
                        item = item,
                        bridgeCallback = bridgeCallback,
                        reactingDepth1 = reactingDepth1,
                        reactingDepth2 = reactingDepth2,
                        endlessIndex = endlessIndexStart,
                        localRanking = when (localRankingStart) {
                            -1 -> -1
                            else -> localRankingStart + idx
                        },
                        additionalLogic = additionalLogic,
                        useUniversalMode = useUniversalMode
                    )
                )
            }
        }
    }

    return dataList
}

/**
 * Appends one row to the caller's dataList and adds nothing when item is null.
 */
@JvmOverloads
fun <T : ItemUnit> setProductUnit(
    dataList: ArrayList<ListItem2>,
    viewType: Int,
    item: T?,
    bridgeCallback: BridgeCallback,
    reactingDepth1: String = "",
    reactingDepth2: String = "",
    endlessIndex: Int = -1,
    localRanking: Int = -1,
    additionalLogic: (ProductItemUiData.() -> Unit) = {},
    useUniversalMode: Boolean = true
) {
    item ?: return
    dataList.add(
        getProductUnit(
            viewType = viewType,
            item = item,
            bridgeCallback = bridgeCallback,
            reactingDepth1 = reactingDepth1,
            reactingDepth2 = reactingDepth2,
            endlessIndex = endlessIndex,
            localRanking = localRanking,
            additionalLogic = additionalLogic,
            useUniversalMode = useUniversalMode
        )
    )
}

/**
 * The named useUniversalMode argument can only match the longer overload, so this call forwards to
 * it instead of to itself, leaving rankings at -1 and the lambda empty.
 */
fun <T : ItemUnit> setProductUnitList(
    dataList: ArrayList<ListItem2>,
    viewType: Int,
    itemList: ArrayList<T>?,
    bridgeCallback: BridgeCallback,
    reactingDepth1: String = "",
    reactingDepth2: String = "",
    isUniversalMode: Boolean = true
) {
    setProductUnitList(
        dataList,
        viewType,
        itemList,
        bridgeCallback,
        reactingDepth1,
        reactingDepth2,
        useUniversalMode = isUniversalMode
    )
}

@JvmOverloads
fun <T : ItemUnit> setProductUnitList(
    dataList: ArrayList<ListItem2>,
    viewType: Int,
    itemList: ArrayList<T>?,
    bridgeCallback: BridgeCallback,
    reactingDepth1: String = "",
    reactingDepth2: String = "",
    endlessIndexStart: Int = -1,
    localRankingStart: Int = -1,
    additionalLogic: (ProductItemUiData.() -> Unit) = {},
    useUniversalMode: Boolean = true
) {
    // Null elements are passed through and dropped by setProductUnit, but idx still advances, so
    // ranking numbers match list positions.
    if (!itemList.isNullOrEmpty()) {
        for ((idx, item) in itemList.withIndex()) {
            setProductUnit(
                dataList = dataList,
                viewType = viewType,
                item = item,
                bridgeCallback = bridgeCallback,
                reactingDepth1 = reactingDepth1,
                reactingDepth2 = reactingDepth2,
                endlessIndex = endlessIndexStart,
                localRanking = when (localRankingStart) {
                    -1 -> -1
                    else -> localRankingStart + idx
                },
                additionalLogic = additionalLogic,
                useUniversalMode = useUniversalMode
            )
        }
    }
}

@JvmOverloads
fun <T : ItemUnit> getProductUnit(
    viewType: Int,
    item: T,
    bridgeCallback: BridgeCallback,
    reactingDepth1: String = "",
    reactingDepth2: String = "",
    endlessIndex: Int = -1,
    localRanking: Int = -1,
    additionalLogic: (ProductItemUiData.() -> Unit) = {},
    useUniversalMode: Boolean = true
): ListItem2 {
    // view type 4 takes its data from the review unit source
    val itemUiData = when (viewType) {
        // The chosen data may be null, in which case additionalLogic does not run and null goes to
        // the factory; otherwise the lambda runs after building, so it can override fields.
        4 -> item.getReviewUnitData(
            bridgeCallback = bridgeCallback,
            localRanking = localRanking
        )

        else -> getProductUnitData(
            itemUnit = item,
            bridgeCallback = bridgeCallback,
            localRanking = localRanking
        )
    }?.apply { this.additionalLogic() }

    // The span count is worked out from the view type and the universal flag, and the endless
    // index, -1 by default, is set on the created row.
    return ItemFactory2.create(
        viewType = viewType,
        item = itemUiData,
        depth1 = reactingDepth1,
        depth2 = reactingDepth2,
        spanCount = getSpanCountFromViewType(viewType, isUniversalMode = useUniversalMode)
    ).apply {
        setIndex(endlessIndex)
    }
}
