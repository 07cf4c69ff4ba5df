/*
 * Pairs a list of category items with an optional area id from AreaIdHolder.
 */
package unnamed

import com.minolio.base.domain.entity.CtgList

data class Image2ColumnData(
    val itemList: List<CtgList>,
    override var areaId: String? = null,
): AreaIdHolder
