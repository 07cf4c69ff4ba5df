/*
 * Matches only CSBotItem values whose type field equals zero.
 */
package com.minolio.base.presentation.csbot.vm

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem

object CSBotItemTypeFilter : (CSBotItem) -> Boolean {
    override fun invoke(item: CSBotItem): Boolean = item.type == 0
}
