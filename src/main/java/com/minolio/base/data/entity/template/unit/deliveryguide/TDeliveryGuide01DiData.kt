/*
 * Holds a nullable list of ShppTimeList entries as a template area item, extending
 * BaseTemplateAreaItem.
 */
package com.minolio.base.data.entity.template.unit.deliveryguide

import com.minolio.base.data.entity.ShppTimeList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TDeliveryGuide01DiData (
    val shppTimeList: ArrayList<ShppTimeList>?
) : BaseTemplateAreaItem()
