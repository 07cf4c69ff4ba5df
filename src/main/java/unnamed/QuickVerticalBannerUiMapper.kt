/*
 * Maps quick vertical banner data to UI data, or returns null when there is nothing to show.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickVerticalBannerDiData

fun TQuickVerticalBannerDiData?.getQuickVerticalBannerUiData(): TQuickVerticalBannerUiData? {
    val data = this ?: return null
    // A null or empty banner list yields null, so this never returns a unit with no banners.
    if (data.banrList.isNullOrEmpty()) return null

    val itemBundle = ArrayList<TQuickVerticalBannerUiItem>().apply {
        data.banrList?.onEach {
            // Each banner maps in order. Literal backslash-n pairs in desc become real line
            // breaks. A missing desc or link becomes an empty string, and the source banner is
            // kept as origin.
            add(
                TQuickVerticalBannerUiItem(
                    imgUrl = it.imgFileNm,
                    dispTxt = it.desc?.replace("\\n", "\n") ?: "",
                    linkUrl = it.lnkdUrl ?: "",
                    origin = it
                )
            )
        }
    }

    return TQuickVerticalBannerUiData(
        titleTxt = concatString(arrayOf(data.maiTitleNm1, data.maiTitleNm2)),
        bannerList = itemBundle
    )
}
