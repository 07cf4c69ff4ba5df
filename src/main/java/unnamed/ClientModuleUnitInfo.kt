/*
 * Wraps a data-layer module item, exposing its unit type and reading a missing cached flag as
 * false.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class ClientModuleUnitInfo(val origin: BaseClientModuleItemDiData) {

    val unitType: String? = origin.unitType

    val cachedUnit: Boolean = origin.cachedUnit ?: false

}
