/*
 * Pairs a nullable BannerList list with one nullable string setting, typed as a
 * BaseTemplateAreaItem.
 */
package com.minolio.base.data.entity.template.unit.banr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TImageBannerDiData(
    val banrList : ArrayList<BannerList>?,
    val hasImgRounded : String?,
) : BaseTemplateAreaItem()
