/*
 * Filter list child item pairing a filter type with its source filter data.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class CommonOptionListChildItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData,
) : FilterItem2(type) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var helpMsg: String? = null
}
