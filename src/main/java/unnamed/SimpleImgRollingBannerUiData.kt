/*
 * Banner list data for a rolling image pager. Selection position and dimension ratio are mutable
 * and excluded from equality and toString.
 */
package unnamed

data class SimpleImgRollingBannerUiData(
    val dataList: ArrayList<BannerItem2>,
    val totalTxt: String,
    val layerData: ScRollingBannerLayerUiData?,
) {
    var selectedPosition: Int = 0
    var pagerDimensionRatio: String = "1.293"

    override fun toString(): String {
        return "SimpleImgRollingBanrUiData(dataList=$dataList, totalTxt=$totalTxt, layerData=$layerData)"
    }
}
