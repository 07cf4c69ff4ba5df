/*
 * Event card image, link and title, plus mutable display settings.
 */
package unnamed

data class EventItemUiData(
    val imgUrl: String?,
    val linkUrl: String?,
    val title: String?
) {
    /**
     * These are declared in the body, so equals, hashCode and copy ignore ratio, isCornerRound and
     * logData.
     */
    var ratio = 1f
    var isCornerRound = true  // 카드 라운드 처리
    var logData : ReactingLogData? = null
}
