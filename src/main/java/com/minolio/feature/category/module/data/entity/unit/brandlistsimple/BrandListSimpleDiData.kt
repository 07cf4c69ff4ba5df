/*
 * Wraps an optional list of BrandListSimpleItemDiData entries so the list can act as a client
 * module item.
 */
package com.minolio.feature.category.module.data.entity.unit.brandlistsimple

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class BrandListSimpleDiData(
    val brandList: ArrayList<BrandListSimpleItemDiData>?
) : BaseClientModuleItemDiData()
