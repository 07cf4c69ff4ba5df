/*
 * Wraps a ModuleFilterData as a filter item and exposes its front image URL.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class ImgListFilterItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData,
) : FilterItem2(type) {
    val imgUrl: String? = origin.frontOffImgUrl
}
