/*
 * Defines the unit fields shared by the module item data classes that extend it.
 */
package com.minolio.feature.abcmm.data.entity.module.unit

import com.minolio.feature.abcmm.data.entity.UnitText

open class BaseClientModuleItemDiData {
    /**
     * Each field is a val fixed at null with no constructor parameter, so subclasses cannot pass
     * values in.
     */
    val unitInx: Int? = null
    val unitText: List<UnitText>? = null
    val cachedUnit: Boolean? = null
    val reactPrefix: String? = null
    val tareaCd: String? = null
    val unitType: String? = null
}
