/*
 * Turns grid data into UI rows: each deal item gets its price data, and items are grouped in
 * threes, with each group passed to a callback.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.unit.grid.TGridItemDiData

/**
 * [TGridItemUiItem] 를 생성한다.
 * @return TGridItemUiItem object
 */
fun DealItemUnit.createItemUiData(): TGridItemUiItem {
    return TGridItemUiItem(getPriceData(this), this)
}

fun getGridItemUiData(data: TGridItemDiData?, onCreate: (data: ThreeItemUiData) -> Unit) {
    val items = ArrayList<DealItemUnit>()
    var direction = true
    if (data != null) {
        // Null items are skipped. A final group of one or two items is never passed on and is
        // cleared below.
        data.itemList?.forEach { itemUnit ->
            itemUnit?.also { items.add(it) }
            // 3개씩 묶어서 전달
            if (items.size == 3) {
                onCreate(ThreeItemUiData(
                        if (direction) ThreeItemUiData.Direction.LEFT else ThreeItemUiData.Direction.RIGHT,
                        items[0].createItemUiData(),
                        items[1].createItemUiData(),
                        items[2].createItemUiData()
                ).apply {
                    isCornerRound = data.isCornerRound
                })
                items.clear()
                // Direction alternates per group: LEFT, RIGHT, LEFT.
                direction = !direction
            }
        }
    }
    items.clear()
}
