/*
 * Holds UI state for a video rolling banner, pairing UI items with their source banners.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmVideoRollingBannerUiData(
    val uiBannerList: ArrayList<VideoBannerItemUiData>,
    val originBannerList : ArrayList<BannerList>,
) {

    var currentIndex: Int = 0
    var ratio: Float = 1.293f
}
