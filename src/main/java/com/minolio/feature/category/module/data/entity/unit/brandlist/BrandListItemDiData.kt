/*
 * Immutable data class for one brand entry, with all four fields nullable.
 */
package com.minolio.feature.category.module.data.entity.unit.brandlist

data class BrandListItemDiData(
    val brandId: String?,
    val brandNm: String?,
    val brandImg: String?,
    val linkUrl: String?
)
