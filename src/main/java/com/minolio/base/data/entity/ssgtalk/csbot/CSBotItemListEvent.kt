/*
 * Carries a list of CSBotItem together with an integer loadType.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

data class CSBotItemListEvent(
    val csbotItemList: ArrayList<CSBotItem>,
    val loadType: Int,
)
