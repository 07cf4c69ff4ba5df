/*
 * Carries a URL, two button texts and a nullable ShppTimeList list as one template area item;
 * every field may be null.
 */
package com.minolio.base.data.entity.template.unit.deliveryguide

import com.minolio.base.data.entity.ShppTimeList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TDeliveryGuide02DiData (
    val shpplocListUrl: String?,
    val shpplocListBtnTxt: String?, // "배송점 목록 찾기"
    val foldBtnTxt: String?, // "배송 접기"
    val shppTimeList: ArrayList<ShppTimeList>?
) : BaseTemplateAreaItem()
