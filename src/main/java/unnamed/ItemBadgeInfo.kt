/*
 * Exposes the text, price, link and placement values used to show an item badge.
 */
package unnamed

interface ItemBadgeInfo {
    val discountRateColor: String
    val dcRate: String?
    val dispPrice: String?
    val itemId: String?
    val itemNm: String?
    val linkUrl: String?
    val gravity: String?
    val xLocation: String?
    val yLocation: String?
}
