/*
 * Turns a deal item list into stack swipe cards, one for each item that yields product data, each
 * with its festa badge and optional log data.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit

/**
 * [TCmmItemDiData] 의 상품 목록에서 스택 스와이프 ui Data 를 생성한다.
 * Every item becomes a product card with its festa badge; [reactData] gives each card's log data
 * from its index in the source list and its product. Items that give no product are skipped.
 * A single card is laid out full width. Null when no card is left.
 */
fun getStackSwipeUiData(
    itemList: ArrayList<DealItemUnit>?,
    bridgeCallback: BridgeCallback,
    reactData: ((Int, ProductItemUiData) -> ReactingLogData?)? = null
): TStackSwipeUiData? {
    if (itemList.isNullOrEmpty()) return null
    val list = ArrayList<StackSwipeContentUiData>()
    // index is the item's place in the source list, so skipped items leave gaps. For example, if
    // only item 1 gives no product, the cards get indices 0 and 2.
    itemList.forEachIndexed { index, item ->
        getProductUnitData(item, bridgeCallback)?.let { product ->
            list.add(
                StackSwipeContentUiData(
                    isFestaInfo = item.festaInfo?.isFestaYn ?: false,
                    festaImgUrl = item.festaNewEmUrl,
                    product = product
                ).apply {
                    // Without reactData, every card's log data stays null.
                    logData = reactData?.invoke(index, product)
                }
            )
        }
    }
    if (list.isEmpty()) return null
    return TStackSwipeUiData(list).apply {
        // isWidthFull is false whenever two or more cards remain.
        isWidthFull = list.size == 1
    }
}
