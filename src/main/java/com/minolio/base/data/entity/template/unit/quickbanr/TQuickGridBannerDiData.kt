/*
 * Pairs a nullable banner list with two title strings and a link string, all nullable, as one
 * template area item.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuickGridBannerDiData (
        val banrList : ArrayList<BannerList>?,
        val maiTitleNm1: String?,
        val maiTitleNm2: String?,
        val lnkdUrl: String?
) : BaseTemplateAreaItem()
