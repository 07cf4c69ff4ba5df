/*
 * Pairs display banner items with their source BannerList entries; the title, corner and ratio
 * settings sit outside equals and toString.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class SimpleRollingBannerUiData(
    val uiBannerList: ArrayList<BannerItemData>,
    val originBannerList: ArrayList<BannerList>
) {
    var isUseTitle: Boolean = false
    var isCornerRound: Boolean = false
    var ratio: Float = 1.293f
    override fun toString(): String {
        return "TEmSimpleRollingBannerUiData(uiBannerList=$uiBannerList, originBannerList=$originBannerList)"
    }
}
