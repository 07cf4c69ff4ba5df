/*
 * Holds one brand entry as four nullable strings, from brandId through linkUrl.
 */
package com.minolio.feature.category.module.data.entity.unit.brandlistsimple

data class BrandListSimpleItemDiData(
    val brandId: String?,
    val brandNm: String?,
    val brandImg: String?,
    val linkUrl: String?,
)
