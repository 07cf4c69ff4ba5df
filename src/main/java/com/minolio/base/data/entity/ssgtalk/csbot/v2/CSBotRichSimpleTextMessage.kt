/*
 * Carries an optional title and message, meeting both interfaces through its constructor
 * properties.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

data class CSBotRichSimpleTextMessage(
    override val title: CSBotTitle?,
    override val msg: CSBotTextMsg?
) : ICSBotMessageTitle, ICSBotMessageMsg
