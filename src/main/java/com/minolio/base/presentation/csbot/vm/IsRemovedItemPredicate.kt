package com.minolio.base.presentation.csbot.vm

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem

/**
 * Matches items with status 2: upload items whose task was replaced (uploadMedia), which the chat
 * list leaves out.
 */
val IsRemovedItemPredicate: (CSBotItem?) -> Boolean = { it?.status == 2 }
