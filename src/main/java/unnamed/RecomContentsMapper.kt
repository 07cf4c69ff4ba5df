/*
 * Maps item units to product UI data and keeps only the first few.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

fun getRecomContentsItemList(
    itemList: ArrayList<ItemUnit>,
    bridgeCallback: BridgeCallback,
): ArrayList<ProductItemUiData> {
    val unitList = getProductUnitDataList(itemList, bridgeCallback)
    // take(3) keeps at most three items, and fewer when the list is shorter.
    return ArrayList(unitList.take(3))
}
