/*
 * Holds the display data for one horizontal banner: four optional title strings, the source
 * BannerList, and presentation flags that are set after construction.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class HorizontalBannerUiData(
    var mainTitle01: String?,
    var mainTitle02: String?,
    var subTitle01: String?,
    var subTitle02: String?,
    val origin: BannerList
) {
    var isAd: Boolean = false
    var isCornerRound: Boolean = false
    var useImgMargin: Boolean = false
    var rankingData: KeywordRankInfo? = null
    var labelTxt: String? = null
    var ratio: Float = 1.66f

    /**
     * Prints only the constructor fields; the flags, ranking, label and ratio are left out.
     */
    override fun toString(): String {
        return "TEmImageHorizontalBannerUiData(mainTitle01=$mainTitle01, mainTitle02=$mainTitle02, subTitle01=$subTitle01, subTitle02=$subTitle02, origin=$origin)"
    }
}
