/*
 * Bundles a nullable banner list with two flags typed as String rather than Boolean, so callers
 * must compare their text.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuickHorizontalBannerDiData (
        val banrList : ArrayList<BannerList>?,
        val hasImgRounded: String?,
        val hasExpandAll: String?
) : BaseTemplateAreaItem()
