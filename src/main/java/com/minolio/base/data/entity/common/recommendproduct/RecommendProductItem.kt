/*
 * Pairs an optional title with an item list; unlike titleMap, itemList must not be null.
 */
package com.minolio.base.data.entity.common.recommendproduct

data class RecommendProductItem(
    val titleMap : TitleMap?,
    val itemList : ItemList
)
