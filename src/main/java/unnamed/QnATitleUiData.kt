/*
 * Holds the QnA title data.
 */
package unnamed

/**
 * Only totalCount and isInTotalMode take part in equals and copy.
 */
data class QnATitleUiData(
    val totalCount: String? = null,
    val isInTotalMode: Boolean = false
) {
    var qnaUrl: String? = null
    var venEarlyWorkDayTxt: String? = null
    var ssgTalkUiData: QnaTalkUiData? = null
}
