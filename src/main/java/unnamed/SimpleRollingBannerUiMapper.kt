/*
 * Maps banner data to SimpleRollingBannerUiData, or null when the receiver or banrList is null or
 * empty. It wraps each banner in BannerItemData, and keeps the original list alongside.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.rollingbanr.TSimpleRollingBannerDiData

fun TSimpleRollingBannerDiData?.getEmSimpleRollingBannerUiData(): SimpleRollingBannerUiData? = takeIf { !it?.banrList.isNullOrEmpty() }?.run {
    val dataItems = mutableListOf<BannerItemData>()
    banrList?.forEach { bannerList ->
        dataItems.add(BannerItemData(bannerList))
    }

    SimpleRollingBannerUiData(
        uiBannerList = ArrayList(dataItems),
        originBannerList = banrList ?: arrayListOf()
    ).apply {
        // Overrides the default corner setting only when hasImgRounded is present; a null keeps
        // the default.
        isCornerRound = this@run.hasImgRounded?.let { imgRounded ->
            imgRounded.isTrueY()
        } ?: isCornerRound
        // The ratio comes from the first banner alone, and the default is kept when it yields
        // null.
        ratio = originBannerList.firstOrNull().getRatioOrNull() ?: ratio
    }
}
