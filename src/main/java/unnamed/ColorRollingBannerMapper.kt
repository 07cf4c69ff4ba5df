/*
 * Turns banner data into UI data, giving null when the receiver is null or its banner list is null
 * or empty. Every item gets the same text and background colors, with white and black passed as
 * the defaults to the color conversion.
 */
package unnamed

import android.graphics.Color

import com.minolio.base.data.entity.template.unit.rollingbanr.TColorRollingBannerDiData

fun TColorRollingBannerDiData?.getColorRollingBannerUiData(): ColorRollingBannerUiData? {

    return this?.takeIf { !it.banrList.isNullOrEmpty() }?.let { data ->

        val uiItems = arrayListOf<BannerUiItem>()
        data.banrList?.forEach {
            uiItems.add(
                BannerUiItem(it).apply {
                    txtColor = data.textColrCdVal.toColorIntSafe(Color.WHITE)
                    bgColor = data.bakgrndColrCdVal.toColorIntSafe(Color.BLACK)
                }
            )
        }

        ColorRollingBannerUiData(uiItems, data.banrList ?: arrayListOf()).apply {
            val firstImg = originBannerList.firstOrNull()
            // The first original banner's image size sets the ratio, and the current ratio is
            // passed in as the default.
            ratio = getAspectRatioByWidth(firstImg?.imgWidth, firstImg?.imgHeight, ratio)
        }
    }
}
