/*
 * Holds a nullable BannerList list as a BaseTemplateAreaItem; the data class compares two
 * instances by that list.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

data class TSsgLiveBigItemDiData(
    val banrList: ArrayList<BannerList>?
): BaseTemplateAreaItem()
