/*
 * Carries a list of items together with hasNext and itemCount, both kept as nullable strings.
 */
package com.minolio.base.data.entity.common.recommendproduct

import com.minolio.base.data.entity.ItemUnit

import java.util.ArrayList

data class ItemList(
    val hasNext : String?,
    val itemList : ArrayList<ItemUnit>?,
    val itemCount : String?
)
