/*
 * Message body for an event card that also extends BotMessage with its custom type. Title, text
 * and link buttons are exposed through the three message interfaces, while the events and
 * promotion id are specific to this class.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

/**
 * This is not a data class, so equality compares references.
 */
class CSBotCommerceEventCardDataMessage(
    override val title: CSBotTitle?,
    val events: List<CSBotEventItem>?,
    override val msg: CSBotTextMsg?,
    override val linkButtons: List<CSBotMenuListData>?,
    val promId: String?,
    customType: String?
) : BotMessage(customType),
    ICSBotMessageTitle, ICSBotMessageMsg, ICSBotMessageButton
