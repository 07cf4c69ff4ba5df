/*
 * Pairs a non-null list of ItemUnit entries with non-null text.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ItemUnit

data class CSBotReturnProductListData(
    val itemList: List<ItemUnit>,
    val text: String
)
