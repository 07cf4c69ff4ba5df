/*
 * Message with only optional text, exposed through the msg property.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

data class CSBotSimpleTextDataMessage(
    override val msg: CSBotTextMsg?
) : ICSBotMessageMsg
