/*
 * logData sits in the body, so equals and copy ignore it.
 */
package unnamed

data class GmPopInfoUiData constructor(
    val btnTxt: String?,
    val linkUrl: String?,
) {
    var logData: ReactingLogData? = null
}
