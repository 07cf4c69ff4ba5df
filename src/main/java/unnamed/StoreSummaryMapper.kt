/*
 * Turns seller info into a store summary list item, choosing one of the caller-given view types by
 * seller kind.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.store.SellerBaseInfo

object StoreSummaryMapper {
    @JvmStatic
    fun getStoreSummaryData(
        data: SellerBaseInfo?,
        storeViewType: Int,
        officialStoreViewType: Int
    ): ListItem2? {
        if (data == null) return null
        // Kind "10" gives a store row, and "20" or "30" gives an official store row. Null data or
        // any other kind gives no row.
        return data.sellerBaseKind.let { kind ->
            when (kind) {
                "10" -> {
                    ListItem2(storeViewType, getStoreSummaryUiData(data))
                }

                "20", "30" -> {
                    ListItem2(officialStoreViewType, getOfficialStoreSummaryUiData(data))
                }

                else -> null
            }
        }
    }
}
