/*
 * Holds one category entry's view type, display level and item detail, each nullable.
 */
package com.minolio.feature.search_old.data.entity

data class CategoryDtl(
    val defaultViewType: String?,
    val dispCtgLvl: Int?,
    val itemDtl: ItemDtl?
)
