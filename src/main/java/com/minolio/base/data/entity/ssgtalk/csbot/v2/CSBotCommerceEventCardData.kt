/*
 * Event card payload that binds CSBotBaseData to CSBotCommerceEventCardDataMessage and adds
 * nothing.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotCommerceEventCardData(message: CSBotCommerceEventCardDataMessage?) :
    CSBotBaseData<CSBotCommerceEventCardDataMessage>(message)
