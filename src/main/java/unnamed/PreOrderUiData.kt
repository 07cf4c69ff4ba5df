/*
 * Carries pre-order display values: image, remaining date, start texts, rate, URLs and current
 * time.
 */
package unnamed

data class PreOrderUiData(
    val imageUrl: String?,
    val remainDate: Long,
    val startText: String?,
    val startEndDate: String?,
    val rate: Int,
    val noticeUrl: String?,
    val linkUrl: String?,
    val currentMillies: Long
)
