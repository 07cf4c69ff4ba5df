/*
 * Brand rank swipe area holding a nullable TBrandRankSwipeDiItem list and a brandOnly string.
 */
package com.minolio.base.data.entity.template.unit.brandrank

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TBrandRankSwipeDiData(
        val brands: ArrayList<TBrandRankSwipeDiItem>?,
        val brandOnly: String?,
): BaseTemplateAreaItem()
