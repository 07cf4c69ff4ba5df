/*
 * Holds a nullable banner list and a text-valued flag as one BaseTemplateAreaItem; either may be
 * null.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuick4ColumnBannerDiData (
        val banrList : ArrayList<BannerList>?,
        val hasImgRounded: String?
) : BaseTemplateAreaItem()
