/*
 * Holds a nullable BannerList list as a BaseTemplateAreaItem; it is not a data class, so it gets
 * no generated copy.
 */
package com.minolio.base.data.entity.template.unit.ssglive

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import java.util.ArrayList

class TSsgLiveDualDiData(
    val banrList: ArrayList<BannerList>?
) : BaseTemplateAreaItem()
