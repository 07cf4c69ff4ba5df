/*
 * Maps a nullable quick-banner entity to a QuickLinkBannerData, or to null when the entity or its
 * banner list is null or empty; otherwise each list item becomes one BannerContentUiData2.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.quickbanr.TQuick4ColumnBannerDiData

fun TQuick4ColumnBannerDiData?.getEmQuick4ColumnBannerUiData() : QuickLinkBannerData? {
    return if (this != null) {
        val data = if (!this.banrList.isNullOrEmpty()) this else null
        if (data != null) {
            val bannerItemList = ArrayList<BannerContentUiData2>()
            val banrList = this.banrList
            if (banrList != null){
                for (item: BannerList in banrList) {
                    // Literal backslash-n sequences in the description become real line breaks, so
                    // "A\nB" shows on two lines.
                    val titleStr = item.desc?.replace("\\n", "\n")
                    val imageUrl = item.imgFileNm
                    val linkUrl = item.linkUrl
                    val bannerData = BannerContentUiData2(titleStr, imageUrl, linkUrl, item)
                    // When hasImgRounded is null, the BannerContentUiData2 default rounding is kept.
                    bannerData.isCornerRound = this.hasImgRounded?.isTrueY() ?: bannerData.isCornerRound

                    // The background colour code is parsed into txtColor, with the existing
                    // default passed as the fallback value.
                    bannerData.txtColor = item.bakgrndColrCdVal.toColorIntSafe(bannerData.txtColor)

                    bannerItemList.add(bannerData)
                }
            }
            QuickLinkBannerData(bannerItemList)
        } else null
    } else null
}
