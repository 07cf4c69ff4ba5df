/*
 * Maps rolling banner data to its UI model, returning null when the data or its banner list is
 * null or empty; corner rounding and ratio keep the model's defaults when missing.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.rollingbanr.TMainRollingBannerDiData

fun TMainRollingBannerDiData?.getMainRollingBannerUiData(): TMainRollingBannerUiData? {
    return this?.let { data ->
        data.banrList?.let { banrList ->
            if (banrList.isNotEmpty()) {
                TMainRollingBannerUiData(
                    uiBannerList = ArrayList(banrList.map { BannerUiItem(it) }),
                    originBannerList = data.banrList ?: arrayListOf(),
                ).apply {
                    isCornerRound = data.hasImgRounded?.isTrueY() ?: isCornerRound
                    isUseTitle = data.hasTitle.isTrueY()
                    // The ratio comes from the first banner only.
                    ratio = originBannerList.firstOrNull().getRatioOrNull() ?: ratio
                }
            } else {
                null
            }
        }
    }
}
