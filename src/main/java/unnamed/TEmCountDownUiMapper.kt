/*
 * Builds countdown UI data from the display end time and the background colour, rejecting entries
 * that have no usable end time.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.countdown.TCountDownDiData

/**
 * [TCountDownDiData] 에서 카운트다운 ui Data 를 생성한다.
 * Null when the end time (yyyyMMddHHmmss) is missing or cannot be read; an invalid colour falls
 * back to the default background.
 */
fun getEmCountDownUiData(data: TCountDownDiData?): TEmCountDownUiData? {
    val endDts = data?.dispEndDts
    if (endDts.isNullOrBlank()) return null
    val endMillis = DateUtils.convertMillisecond(endDts, "yyyyMMddHHmmss")
    // A non-positive result is treated as unreadable, so an end time at or before the epoch also
    // gives null.
    if (endMillis <= 0L) return null
    return TEmCountDownUiData(
        endMillis = endMillis,
        backgroundColor = data.bakgrndColrCdVal.toColorIntSafe(TEmCountDownUiData.defaultBgColor)
    )
}
