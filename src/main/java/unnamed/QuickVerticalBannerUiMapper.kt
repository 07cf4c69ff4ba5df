package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickVerticalBannerDiData

fun TQuickVerticalBannerDiData?.getQuickVerticalBannerUiData(): QuickVerticalBannerUiData? {
    val data = this ?: return null
    // Yields null for a missing source or an empty banner list, so no empty banner is shown.
    if (data.banrList.isNullOrEmpty()) return null

    val itemBundle = ArrayList<BannerItem5>().apply {
        data.banrList?.onEach {
            add(
                BannerItem5(
                    imgFileNm = it.imgFileNm,
                    desc = it.desc?.replace("\\n", "\n") ?: "",
                    lnkdUrl = it.lnkdUrl ?: "",
                    bannerList = it
                )
            )
        }
    }

    return QuickVerticalBannerUiData(
        title = concatString(arrayOf(data.maiTitleNm1, data.maiTitleNm2)),
        bannerItemList = itemBundle
    )
}
