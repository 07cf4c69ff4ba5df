/*
 * Wraps a nullable CSBotSimpleTextDataMessage by passing it unchanged to CSBotBaseData.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotSimpleTextData(
    message: CSBotSimpleTextDataMessage?,
) : CSBotBaseData<CSBotSimpleTextDataMessage>(message)
