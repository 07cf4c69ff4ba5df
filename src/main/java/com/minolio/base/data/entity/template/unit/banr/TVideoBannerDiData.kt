/*
 * Holds a nullable BannerList list and three nullable string flags; as a data class, equality
 * compares all four properties.
 */
package com.minolio.base.data.entity.template.unit.banr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TVideoBannerDiData(
    val banrList : ArrayList<BannerList>?,
    val hasImgRounded : String?,
    val hasDeptTextUi: String?,
    val hasNoArrow: String?
) : BaseTemplateAreaItem()
