/*
 * Builds a titled list of twin-product holder entries from a Frequently. A null receiver yields
 * null, and a null resultList yields titleNm paired with an empty list.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.frequently.Frequently

fun Frequently?.procAlternativeProducts(bridgeCallback: BridgeCallback): Pair<String?, ArrayList<HolderInfo>>? {
    val list = this?.run {
        val list: ArrayList<HolderInfo> = ArrayList()
        this.resultList?.forEach { item ->
            getProductUnitData(item, bridgeCallback)?.let {
                list.add(with(ItemFactory) {
                    create(
                        ProductUnitTwinViewHolder::class.java,
                        it,
                        SpanItemConfig.UniversalSpanC()
                    ).setReacting("대체상품_레이어", "상품_목록", null, null, null)
                })
            }
        }
        list
    }
    return list?.let { this?.titleNm to it }
}
