/*
 * Builds a birthday-event text banner model: the title is formatted with userName, both subtitle
 * fields hold the primary color's hex string, and the link is set.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.minolio.base.data.entity.BannerList

fun getEventBirthdayBannerUiData(bridgeCallback: BridgeCallback, userName: String): TEmTextBannerUiData {
    val banner = BannerList()
    banner.maiTitleNm1 =
        String.format(ResourceUtils2.getString(StringResources.event_birthday_banner), userName)

    // The alpha byte is masked off so %06X yields only RGB, e.g. 0xFF3366CC becomes "#3366CC".
    val color = ContextCompat.getColor(bridgeCallback.screen.requireContext(), ColorRes2.primary) and 0x00ffffff
    val strColor = String.format("#%06X", color)
    banner.subtitlNm1 = strColor
    banner.subtitlNm2 = banner.subtitlNm1
    banner.lnkdUrl = getEventBirthdayBannerUrl()

    return TEmTextBannerUiData(banner, 8f)
}
