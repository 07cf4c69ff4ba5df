/*
 * Immutable UI value holding infoNm, an optional linkUrl and a required type.
 */
package unnamed

data class EtcInfoTextUiData(
    val infoNm: String?,
    val linkUrl: String?,
    val type: String
)
