package unnamed

import com.minolio.base.data.entity.BannerList

import java.util.ArrayList

data class TMainRollingBannerUiData(val uiBannerList: ArrayList<BannerUiItem>, val originBannerList: ArrayList<BannerList>) {
    var isUseTitle: Boolean = false
    var isCornerRound: Boolean = false
    /**
     * Default ratio until set by the caller.
     */
    var ratio: Float = 1.293f

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): BannerUiItem? {
        return ListUtils2.safeGet(uiBannerList, position)
    }
}
