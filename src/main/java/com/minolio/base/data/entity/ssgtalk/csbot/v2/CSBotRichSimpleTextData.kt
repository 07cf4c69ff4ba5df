/*
 * Wraps a nullable CSBotRichSimpleTextMessage by passing it unchanged to CSBotBaseData.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotRichSimpleTextData(
    message: CSBotRichSimpleTextMessage?
) : CSBotBaseData<CSBotRichSimpleTextMessage>(message)
