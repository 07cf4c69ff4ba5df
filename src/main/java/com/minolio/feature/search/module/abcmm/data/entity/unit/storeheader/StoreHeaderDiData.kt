/*
 * Wraps a single nullable store header item, with its title, logo, colors and buttons, as a client
 * module item.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class StoreHeaderDiData(
    val header: StoreHeaderItemDiData?

) : BaseClientModuleItemDiData() {

    override fun toString(): String {
        return "StoreHeaderDiData(header=$header)"
    }
}
