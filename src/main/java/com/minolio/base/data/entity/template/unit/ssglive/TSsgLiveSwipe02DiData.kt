/*
 * Holds a nullable BannerList list as a BaseTemplateAreaItem; it is not a data class, so it has no
 * componentN.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

class TSsgLiveSwipe02DiData(
    val banrList: ArrayList<BannerList>?
) : BaseTemplateAreaItem()
