/*
 * Turns each banner into one cell, in list order, and wraps the cells in a QuickLinkBannerData.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.quickbanr.TQuickBannerCustomDiData

/**
 * The custom quick banner unit (QUICK_BANNER_CUSTOM) as quick banner cells, mapped as the
 * four-column quick banner does (getEmQuick4ColumnBannerUiData): the banner's desc as its text
 * ("\\n" becomes a line break), its image and link. A null or empty banner list gives null.
 */
fun getQuickBannerCustomUiData(diData: TQuickBannerCustomDiData?): QuickLinkBannerData? {
    val banrList = diData?.banrList
    if (banrList.isNullOrEmpty()) return null
    val bannerItemList = ArrayList<BannerContentUiData2>()
    banrList.forEach { item ->
        bannerItemList.add(
            BannerContentUiData2(item.desc?.replace("\\n", "\n"), item.imgFileNm, item.linkUrl, item).apply {
                // Passes the cell's current txtColor as the fallback argument.
                txtColor = item.bakgrndColrCdVal.toColorIntSafe(txtColor)
            }
        )
    }
    return QuickLinkBannerData(bannerItemList)
}
