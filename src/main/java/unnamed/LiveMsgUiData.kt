/*
 * Immutable pair of nullable texts, top and middle, compared by value.
 */
package unnamed

data class LiveMsgUiData(
    val liveCnttTop: String?,
    val liveCnttMiddle: String?
)
