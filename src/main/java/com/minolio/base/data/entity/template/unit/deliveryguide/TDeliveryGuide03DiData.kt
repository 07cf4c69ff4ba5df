/*
 * Holds a URL and a nullable ShppTimeList list for one template area item, with an image-shape
 * flag.
 */
package com.minolio.base.data.entity.template.unit.deliveryguide

import com.minolio.base.data.entity.ShppTimeList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TDeliveryGuide03DiData (
    val shpplocListUrl: String?,
    val shppTimeList: ArrayList<ShppTimeList>?,
    val hasImgRounded: String? //1:이미지 둥근형태, 2:아닌경우(기본처리)
) : BaseTemplateAreaItem()
