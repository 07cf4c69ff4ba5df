/*
 * A parent filter row with its child rows, which are shown only while it is checked and has
 * children.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class SimpleFilterListParentItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData
) : FilterItem2(type) {
    val childFilterList = ArrayList<SimpleFilterListChildItemUiData>()

    fun isChildVisible(): Boolean {
        return checked && childFilterList.isNotEmpty()
    }
}
