/*
 * Wraps a nullable CSBotRichTextCardDataMessage by passing it unchanged to CSBotBaseData.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotRichTextCardData(
    message: CSBotRichTextCardDataMessage?
) : CSBotBaseData<CSBotRichTextCardDataMessage>(message)
