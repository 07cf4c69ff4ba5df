/*
 * Holds an item name and image URL, either of which may be null.
 */
package unnamed

data class ITMKInitData(
    val itemNm: String?,
    val itemImgUrl: String?
)
