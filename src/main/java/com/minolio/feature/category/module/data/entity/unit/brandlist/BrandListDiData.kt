/*
 * Groups a title, a link and a nullable list of BrandListItemDiData entries into one module item.
 */
package com.minolio.feature.category.module.data.entity.unit.brandlist

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class BrandListDiData(
    val title: String?,
    val linkUrl: String?,
    val brandList: ArrayList<BrandListItemDiData>?
) : BaseClientModuleItemDiData()
