/*
 * Builds PDLogData from a tareaCd and item state, using empty strings for missing fields.
 */
package unnamed

import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData

fun getPDLogData(tareaCd: String, pdState: ItemInfo?): PDLogData {
    return PDLogData(
        tareaCd,
        pdState?.itemId.orEmpty(),
        pdState?.dispSiteNo.orEmpty()
    )
}

/**
 * The first item id comes from the deal state, while the site number and trailing id come from
 * pdState.
 */
fun getPDLogDataByCmpt(tareaCd: String, dealPDState: ItemInfo?, pdState: ItemInfo?): PDLogData {
    return PDLogData(
        tareaCd,
        dealPDState?.itemId.orEmpty(),
        pdState?.dispSiteNo.orEmpty(),
        true,
        pdState?.itemId.orEmpty()
    )
}
