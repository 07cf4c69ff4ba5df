/*
 * Holds a filter key with its entries plus a mutable, initially empty list of chosen entries.
 */
package com.minolio.base.presentation.productlist.common.entity

import com.minolio.feature.search_old.data.entity.FilterList

data class CategoryAttrFilter(
    val key: String?,
    val filterList : ArrayList<FilterList>
){
    var selectedFilterList : ArrayList<FilterList>? = ArrayList()
}
