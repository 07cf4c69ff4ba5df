/*
 * Wraps a banner list; toString prints a fixed label followed by that list.
 */
package unnamed

data class SwipeUiData3(
    val dataList: ArrayList<BannerItem>
){
    override fun toString(): String {
        return "TSsgLiveSwipe02UiData(dataList=$dataList)"
    }
}
