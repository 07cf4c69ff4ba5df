/*
 * Product display data; logData is declared outside the constructor, so equals and hashCode ignore
 * it.
 */
package unnamed

import unnamed.ReactingLogData as LogData

data class TEmContentItemProductUiData (
    val dispCart: Boolean,
    val productUnit: ProductItemUiData,
    val productNm: String,
    val isCornerRound: Boolean,
) {
    var logData: LogData? = null
}
