/*
 * Image URL, link target and alt text, each nullable.
 */
package unnamed

data class EtcInfoImageUiData(
    val imgUrl: String?,
    val linkUrl: String?,
    val imgAlt: String?,
)
