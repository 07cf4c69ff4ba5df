/*
 * Wraps only a nullable banner list so it can be passed wherever a BaseTemplateAreaItem is
 * expected.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuickBannerCustomDiData (
    val banrList : ArrayList<BannerList>?
) : BaseTemplateAreaItem()
