/*
 * Turns a possibly null banner into UI data, or null, keeping the default ratio when the banner
 * has none and joining each title's two parts.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

fun getEmImageBannerUiData(banr: BannerList?): TEmImageBannerUiData? =
    banr?.let { banner ->
        TEmImageBannerUiData(banner).also { uiData ->
            uiData.ratio = banner.getRatioOrNull() ?: uiData.ratio
            uiData.isAd = uiData.origin.isAdvertise
            uiData.mainTitle = StringUtils4.concatString(banner.maiTitleNm1, banner.maiTitleNm2)
            uiData.subTitle = StringUtils4.concatString(banner.subtitlNm1, banner.subtitlNm2)
        }
    }
