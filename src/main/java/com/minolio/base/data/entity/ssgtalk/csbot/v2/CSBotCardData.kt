/*
 * Card payload that binds CSBotBaseData to CSBotCardDataMessage and adds nothing else.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotCardData(message: CSBotCardDataMessage?) : CSBotBaseData<CSBotCardDataMessage>(message)
