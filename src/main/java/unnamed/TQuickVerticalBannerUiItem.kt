/*
 * Banner UI item; logData and isCornerRound sit outside the constructor, so equals and copy ignore
 * them.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TQuickVerticalBannerUiItem(
    val imgUrl: String,
    val dispTxt: String,
    val linkUrl: String?,
    val origin: BannerList
) {
    var logData: ReactingLogData? = null
    var isCornerRound: Boolean = false
}
