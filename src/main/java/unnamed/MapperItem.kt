/*
 * Declares an item's display fields and position; implementers get a fixed discount color unless
 * they override it.
 */
package unnamed

interface MapperItem {
    val itemId: String?
    val linkUrl: String?
    val itemNm: String?
    val dispPrice: String?
    val dcRate: String?
    val discountRateColor: String
        get() = "#ff5b59"
    val xLocation: String?
    val yLocation: String?
    val gravity: String?
}
