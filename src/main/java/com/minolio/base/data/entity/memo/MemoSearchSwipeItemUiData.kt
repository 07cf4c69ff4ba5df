/*
 * Contract for data that exposes a nullable ItemUnit list and an optional more-link URL.
 */
package com.minolio.base.data.entity.memo

import com.minolio.base.data.entity.ItemUnit

interface MemoSearchSwipeItemUiData {
    val dataList: List<ItemUnit>?
    val moreLinkUrl: String?
}
