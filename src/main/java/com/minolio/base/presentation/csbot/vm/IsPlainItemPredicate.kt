/*
 * Tests whether a bot item's type field equals zero.
 */
package com.minolio.base.presentation.csbot.vm

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem

val IsPlainItemPredicate: (CSBotItem) -> Boolean = { it.type == 0 }
