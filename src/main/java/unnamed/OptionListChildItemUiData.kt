/*
 * Filter child item holding its type, source filter data and optional help text.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class OptionListChildItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData
) : FilterItem2(type) {
    var helpMsg: String? = null
}
