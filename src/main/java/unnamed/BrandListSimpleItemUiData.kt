/*
 * One brand list entry; logData is set after construction, outside equality and copy.
 */
package unnamed

data class BrandListSimpleItemUiData(
    val brandId: String?,
    val brandNm: String?,
    val imgUrl: String?,
    val linkUrl: String?
) {
    var logData: ReactingLogData? = null
}
