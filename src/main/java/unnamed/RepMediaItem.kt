/*
 * Holds a representative media item's video config plus mutable display flags that are set after
 * construction. Only avvData takes part in equals, hashCode and copy, because the vars are outside
 * the primary constructor.
 */
package unnamed

import android.text.Spanned

data class RepMediaItem(
    val avvData: VideoItemConfig,
) {
    var isAdItem: Boolean = false
    var isShowAdBadge: Boolean = false
    var adInfoTxt: String? = null
    var adLayerType: String? = null
    var isSoldOut: Boolean = false
    var soldOutTxt: Spanned? = null
    var isInStockBtnDisplayable: Boolean = false
    var isRplcBtnDisplayable: Boolean = false
    var inStockAlarmUrl: String? = null
    var rplcProductUrl: String? = null
    var viewRplcTxt: String? = null
    var adultDrawableType: ImageFilter.AdultDrawableType? = null
    var isVideoPossible: Boolean = false
    var isFestaPossible: Boolean = false
    var festaBadgeUrl: String? = null
    /**
     * The cart button is the only flag that defaults to shown, and the ratio defaults to square.
     */
    var isCartBtnDisplayable: Boolean = true
    var ratio: ImageRatioType = ImageRatioType.SQUARE

    /**
     * Prints only avvData under the PURepMedia label and leaves out every display flag.
     */
    override fun toString(): String {
        return "PURepMedia(avvData=$avvData)"
    }
}
