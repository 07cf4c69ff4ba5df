/*
 * Mutable holder for a category list, its view type, display category id and optional area id.
 */
package unnamed

import com.minolio.base.domain.entity.CtgList

data class CategoryListingData(
    var viewType: BaseItem,
    var ctgList: CtgList,
    override var areaId: String? = null,
    var dispCtgId: String
) : AreaIdHolder
