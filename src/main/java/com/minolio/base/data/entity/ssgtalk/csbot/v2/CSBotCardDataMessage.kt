/*
 * Message body for a plain card: an optional image, a title-and-text message exposed through
 * ICSBotMessageMsg, and link buttons.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

data class CSBotCardDataMessage(
    val image: CSBotImageData?,
    override val msg: CSBotTitleTextMsg?,
    val linkButtons: List<CSBotMenuListData>?
) : ICSBotMessageMsg
