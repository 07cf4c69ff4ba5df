/*
 * Template area data pairing an optional banner with an optional deal item list; either may be
 * null.
 */
package com.minolio.base.data.entity.template.unit.item

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TTogetherItemDiData(
    val banr:  BannerList?,
    val itemList: ArrayList<DealItemUnit>?
) : BaseTemplateAreaItem() {

}
