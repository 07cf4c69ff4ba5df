/*
 * Maps quick grid banner data to UI data, or returns null when the data or its banner list is null
 * or empty. Each banner becomes one UI item in list order, keeping the source banner as origin.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickGridBannerDiData

fun TQuickGridBannerDiData?.getQuickGridBannerUiData(): QuickGridBannerData? {
    // This guard means the UI item list is never built empty.
    return this?.takeIf { it.banrList.isNullOrEmpty().not() }?.let {
        QuickGridBannerData(
            it.maiTitleNm1,
            it.maiTitleNm2,
            it.lnkdUrl,
            arrayListOf<TQuickGridBannerUiItem>().apply {
                // banrList is a nullable property read again here, so the null check is repeated.
                it.banrList?.let { bannerList ->
                    bannerList.forEach { banr: BannerList ->
                        add(
                            TQuickGridBannerUiItem(
                                banr.title,
                                banr.imgFileNm,
                                banr.linkUrl,
                                isNew = banr.newYn.isTrueY(),
                                isAd = banr.isAdvertise,
                                origin = banr
                            )
                        )
                    }
                }
            }
        )
    }
}
