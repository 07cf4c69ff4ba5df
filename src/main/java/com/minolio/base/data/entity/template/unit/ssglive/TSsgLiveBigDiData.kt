/*
 * Wraps a nullable BannerList list as a BaseTemplateAreaItem; as a data class it gets value-based
 * equals and copy.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

data class TSsgLiveBigDiData(
    val banrList : ArrayList<BannerList>?
) : BaseTemplateAreaItem()
