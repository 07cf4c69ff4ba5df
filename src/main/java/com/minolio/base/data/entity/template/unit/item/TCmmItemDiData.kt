/*
 * Template area base with a nullable deal item list that only this class can assign.
 */
package com.minolio.base.data.entity.template.unit.item

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

open class TCmmItemDiData : BaseTemplateAreaItem() {
    var itemList: ArrayList<DealItemUnit>? = null
        private set
}
