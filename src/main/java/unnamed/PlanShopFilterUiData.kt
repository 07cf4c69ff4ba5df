/*
 * Category filter list plus the selected index, defaulting to 0.
 */
package unnamed

import com.minolio.base.data.entity.DispCtgList

data class PlanShopFilterUiData(
    val dispCtgLists: ArrayList<DispCtgList>,
    var selectedPos: Int = 0
)
