/*
 * Holds a filter section's title, type and unit list; setters are private, so outside code only
 * reads them.
 */
package com.minolio.feature.filter.abcmm.data.entity

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

open class BaseFilterDetailItemDiData : BaseClientModuleItemDiData() {
    var title: String? = null
        private set

    var dataList: ArrayList<FilterUnitItemDiData>? = null
        private set

    var filterType: String? = null
        private set
}
