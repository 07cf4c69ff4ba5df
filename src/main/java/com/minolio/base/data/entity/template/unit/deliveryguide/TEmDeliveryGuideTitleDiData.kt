/*
 * Holds a URL, its button text and a nullable ShppTimeList list as one template area item; all
 * fields may be null.
 */
package com.minolio.base.data.entity.template.unit.deliveryguide

import com.minolio.base.data.entity.ShppTimeList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TEmDeliveryGuideTitleDiData(
    val shpplocListUrl: String?,
    val shpplocListBtnTxt: String?, // "배송점 목록 찾기"
    val shppTimeList: ArrayList<ShppTimeList>?
) : BaseTemplateAreaItem()
