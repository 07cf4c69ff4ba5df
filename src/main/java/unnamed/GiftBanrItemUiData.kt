/*
 * Wraps GiftBanrItemDiData; body-declared logData starts null and escapes equals.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr.GiftBanrItemDiData

data class GiftBanrItemUiData(
    val origin: GiftBanrItemDiData
) {
    var logData: ReactingLogData? = null
}
