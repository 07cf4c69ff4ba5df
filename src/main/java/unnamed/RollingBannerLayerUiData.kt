/*
 * Pairs a rolling banner layer's source banners with its display items.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class RollingBannerLayerUiData(
    val originBannerList: ArrayList<BannerList>,
    val baseItemList: ArrayList<ListItem2>
) {
    /**
     * Vars declared in the body are left out of the data class's equals, hashCode and copy.
     */
    var logData: ReactingLogData? = null
    var iReacting: IReacting? = null

    var bannerType: String = "BANNER"

    var focusPosition: Int = -1
}
