/*
 * Has the same fields as TImageBannerDiData plus hasImgMargin; both flags are nullable strings,
 * not booleans.
 */
package com.minolio.base.data.entity.template.unit.banr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TImageHorizontalBannerDiData(
    val banrList : ArrayList<BannerList>?,
    val hasImgRounded : String?,
    val hasImgMargin: String?,
) : BaseTemplateAreaItem()
