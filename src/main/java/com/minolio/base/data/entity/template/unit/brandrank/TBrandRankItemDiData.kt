/*
 * Brand rank template area holding its entries in contentList, plus the displayItemTopArea string;
 * either may be null.
 */
package com.minolio.base.data.entity.template.unit.brandrank

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

data class TBrandRankItemDiData (
    val contentList: ArrayList<TBrandRankItemDiItem>?,
    val displayItemTopArea: String?,
): BaseTemplateAreaItem()
