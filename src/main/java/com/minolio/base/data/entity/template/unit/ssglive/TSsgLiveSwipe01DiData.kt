/*
 * Holds a nullable BannerList list as a BaseTemplateAreaItem; as a plain class it has no generated
 * copy.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

class TSsgLiveSwipe01DiData(
    val banrList: ArrayList<BannerList>?
) : BaseTemplateAreaItem()
