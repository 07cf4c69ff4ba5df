/*
 * Shop link kinds, each paired with its lowercase string value.
 */
package unnamed

enum class ShopLinkType(
    val value: String
) {

    SRCHWD("srchwd"),
    DISP_CTG("disp_ctg"),
    SPCSHOP("spcshop"),
    ITEM("item"),
    POST("post"),
    BANR("banr");
}
