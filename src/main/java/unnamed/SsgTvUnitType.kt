/*
 * Ties each unit type string of a TV store response to the data class that the unit is read into.
 * Each constant's name is identical to its string.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData
import com.minolio.base.data.entity.ssgtv.unit.category.SsgTvCategoryDiData
import com.minolio.base.data.entity.ssgtv.unit.item.SsgTvItemDiData
import com.minolio.base.data.entity.ssgtv.unit.ssgtv.SsgTvVodDiData
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabDiData
import com.minolio.base.data.entity.ssgtv.unit.title.SsgTvTitleDiData

/**
 * The unit types of the TV store pages: the "unitType" value of a unit in the response and the
 * class it is read into (ReqSsgTvMain/Endless/SubTab register one subtype per entry).
 */
enum class SsgTvUnitType(val unitType: String, val diClass: Class<out StoreUnitBaseDiData>) {
    /**
     * Each class here must extend StoreUnitBaseDiData, as the Class<out StoreUnitBaseDiData>
     * parameter requires.
     */
    subTabList("subTabList", SsgTvSubTabDiData::class.java),
    dispVodcList("dispVodcList", SsgTvVodDiData::class.java),
    channelTitle("channelTitle", SsgTvTitleDiData::class.java),
    dispCtgList("dispCtgList", SsgTvCategoryDiData::class.java),
    itemList("itemList", SsgTvItemDiData::class.java),
}
