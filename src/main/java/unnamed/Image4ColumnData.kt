/*
 * Holds category items, a row-limit setting, a mutable show-all flag and an optional area id.
 */
package unnamed

import com.minolio.base.domain.entity.CtgList

data class Image4ColumnData(
    val itemList: List<CtgList>,
    val limitedShowCount: Boolean,
    val defaultShowRowCount: Int,
    var showAll: Boolean,
    override var areaId: String? = null
): AreaIdHolder
