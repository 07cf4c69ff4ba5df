package com.minolio.base.data.entity.template.unit.imgtag

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/**
 * 배너 태그
 */
data class TImageTagItemDiData(
    val banrList: ArrayList<BannerList>?
    ) : BaseTemplateAreaItem() {
}
