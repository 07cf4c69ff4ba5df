/*
 * Banner data holder; isAdvertise sits outside the constructor, so equals, hashCode and copy
 * ignore it, and toString leaves it out.
 */
package unnamed

data class ShopBannerUiData(
    val imgUrl: String,
    val mainTxt: String?,
    val subTxt: String?,
    val linkUrl: String?,
) {
    var isAdvertise: Boolean = false

    override fun toString(): String {
        return "CollectionLayerPlanShopUiData(" +
            "imgUrl=$imgUrl, " +
            "mainTxt=$mainTxt, " +
            "subTxt=$subTxt, " +
            "linkUrl=$linkUrl)"
    }
}
