/*
 * One page of history items with a hasNext flag held as a nullable String.
 */
package com.minolio.base.data.entity.history

import com.minolio.base.data.entity.ItemUnit

data class HistoryPaginatedData(
    val hasNext: String?,
    val historyList: ArrayList<ItemUnit>?
)
