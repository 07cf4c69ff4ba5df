/*
 * An immutable coupon entry: a title, a link URL and an icon resource defaulting to -1.
 */
package unnamed

data class CouponItem(
    val title: String,
    val linkUrl: String,
    val iconRes: Int = -1,
) {
    override fun toString(): String {
        return "EventCouponContentUiData(title=$title, linkUrl=$linkUrl, iconRes=$iconRes)"
    }
}
