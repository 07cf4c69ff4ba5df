/*
 * Pairs a filter type with its ModuleFilterData; the type also goes to FilterItem2.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class SimpleFilterListChildItemUiData(override var type: FilterType2, val origin: ModuleFilterData) : FilterItem2(type) {

}
