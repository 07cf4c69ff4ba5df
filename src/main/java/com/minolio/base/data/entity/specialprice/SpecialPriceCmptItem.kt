/*
 * Wraps a nullable list of items of one ItemUnit subtype.
 */
package com.minolio.base.data.entity.specialprice

import com.minolio.base.data.entity.ItemUnit

data class SpecialPriceCmptItem<T : ItemUnit>(
    val items: ArrayList<T>?
)
