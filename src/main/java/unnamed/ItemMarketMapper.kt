/*
 * Converts item-market entities into UI data. The top-level mapper copies title and url and
 * delegates the entry list to the list mapper. The list mapper converts each entry,
 * comma-formatting bestAmt and carrying ssgChoiceRecUrl over as winnerRecUrl.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarket
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketItem

class ItemMarketMapper {

    companion object {
        /**
         * 아이템마켓 변환.
         */
        @JvmStatic
        fun getItemMarketData(datas: ItemMarket?): ItemMarketUiData? {
            // Null input yields null rather than an empty UI object.
            return if (datas != null)
                ItemMarketUiData(
                    title = datas.title,
                    url = datas.url,
                    itemMarketList = getItemMarketListData(datas.itemSsgColectList)
                )
            else
                null
        }

        @JvmStatic
        fun getItemMarketListData(datas: ArrayList<ItemMarketItem>?): ArrayList<ItemMarketItemUiData>? {
            // A null list maps to null, while an empty list maps to an empty list; the result is
            // presized to the source and keeps its order.
            return if (datas != null) {
                ArrayList<ItemMarketItemUiData>(datas.size).apply {
                    datas.forEach { data ->
                        add(ItemMarketItemUiData(
                            url = data.url,
                            bestAmt = StringUtils4.toCommaFormat(data.bestAmt),
                            venNm = data.venNm,
                            winnerRecUrl = data.ssgChoiceRecUrl,
                            statList = data.statList
                        ))
                    }
                }
            } else {
                null
            }
        }
    }
}
