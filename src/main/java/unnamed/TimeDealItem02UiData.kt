/*
 * Holds the values that one time deal unit shows. Only the two constructor fields are set at
 * creation; the rest are assigned afterwards.
 */
package unnamed

/**
 * UI data of the time deal "start discount" unit (TimeDealItem02ViewHolder), mapped from a
 * DealItemUnit by getTimeDealItem02UiData. futureInfo is set only for a deal that has not started
 * yet; the holder then shows it in place of the price and sold-out views.
 */
data class TimeDealItem02UiData(
    val itemImgUrl: String?,
    val itemNm: String?
) {
    /**
     * These properties are declared in the body, so the data class's equals, hashCode, toString
     * and copy leave them out.
     */
    var strikeOutPrice: String? = null
    var dcRate: String? = null
    var dispPrice: String? = null
    var linkUrl: String? = null
    var soldOut: Boolean = false
    var remainCnt: String? = null
    var futureInfo: TimeDealFutureInfo? = null
}
