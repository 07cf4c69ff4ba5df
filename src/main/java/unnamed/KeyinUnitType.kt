/*
 * Pairs each key-in search unit type string with the data class that holds that unit's content.
 * Code that has a unit's type string can look up its constant here and get the class to build for
 * that unit.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.event.EventDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword.RealTimeWordDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.recentword.RecentWordDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomitem.RecomImageItemSwipeDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomword.RecomWordDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.titlekeyin.TitleKeyInDiData

/**
 * In every constant, unitType repeats the constant's own name exactly, and diClass must extend
 * BaseClientModuleItemDiData. A new unit kind needs a constant here with both values.
 */
enum class KeyinUnitType(val unitType: String, val diClass: Class<out BaseClientModuleItemDiData>) {
    TITLE_UNIT_KEYIN("TITLE_UNIT_KEYIN", TitleKeyInDiData::class.java),
    KEYIN_RECENT_WORD("KEYIN_RECENT_WORD", RecentWordDiData::class.java),
    KEYIN_RECOM_WORD("KEYIN_RECOM_WORD", RecomWordDiData::class.java),
    KEYIN_RLTIME_WORD("KEYIN_RLTIME_WORD", RealTimeWordDiData::class.java),
    KEYIN_RECOM_ITEM("KEYIN_RECOM_ITEM", RecomImageItemSwipeDiData::class.java),
    KEYIN_EVENT("KEYIN_EVENT", EventDiData::class.java),
    SEPARATOR_UNIT("SEPARATOR_UNIT", SeparatorUnitDiData::class.java);
}
