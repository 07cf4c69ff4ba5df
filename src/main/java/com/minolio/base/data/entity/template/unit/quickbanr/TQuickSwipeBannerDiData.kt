/*
 * Holds a nullable banner list, a String flag and a Boolean? flag, so a null flag stays distinct
 * from false.
 */
package com.minolio.base.data.entity.template.unit.quickbanr

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TQuickSwipeBannerDiData (
        val banrList : ArrayList<BannerList>?,
        val hasImgRounded: String?,
        val noUnderScroll: Boolean?
) : BaseTemplateAreaItem()
