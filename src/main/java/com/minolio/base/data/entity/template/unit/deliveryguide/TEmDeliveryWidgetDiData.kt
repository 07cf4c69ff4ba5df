/*
 * Groups a title, a URL and a nullable list of TEmDeliveryWidgetContentDiData rows as one template
 * area item.
 */
package com.minolio.base.data.entity.template.unit.deliveryguide

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TEmDeliveryWidgetDiData(
    val shppTitle: String?, // "배송안내"
    val shpplocListUrl: String?,
    val shppTimeList: ArrayList<TEmDeliveryWidgetContentDiData>?,
) : BaseTemplateAreaItem()
