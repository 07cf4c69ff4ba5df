/*
 * Pairs a nullable banner list with two nullable title strings; data-class equality compares all
 * three values.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuickVerticalBannerDiData (
        val banrList : ArrayList<BannerList>?,
        val maiTitleNm1: String?,
        val maiTitleNm2: String?
) : BaseTemplateAreaItem()
