/*
 * Holds banner items, an optional layer and mutable display state.
 */
package unnamed

import android.text.Spanned

data class ImgRollingBannerUiData(
    val dataList: ArrayList<ImgRollingBanrItemUiData>,
    val layerData: ScRollingBannerLayerUiData?,
) {
    /**
     * These are declared in the class body, so the generated equals, hashCode and copy ignore
     * them.
     */
    var selectedPosition = 0
    var totalCnt: Spanned? = null
    var anchorDimensionRatio: Float = 1.293f
    var isRolling: Boolean = true

    override fun toString(): String = "ImgRollingBanrUiData(dataList=$dataList, layerData=$layerData)"
}
