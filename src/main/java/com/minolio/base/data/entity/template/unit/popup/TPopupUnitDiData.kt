/*
 * Template area item wrapping a nullable banner list, so null and empty stay distinct.
 */
package com.minolio.base.data.entity.template.unit.popup

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TPopupUnitDiData(
    val banrList: ArrayList<BannerList>?
) : BaseTemplateAreaItem()
