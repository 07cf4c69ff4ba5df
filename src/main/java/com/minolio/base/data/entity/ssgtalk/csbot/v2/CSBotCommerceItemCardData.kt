/*
 * Product card payload that binds CSBotBaseData to CSBotCommerceItemCardDataMessage, adding
 * nothing else.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotCommerceItemCardData(message: CSBotCommerceItemCardDataMessage?) :
    CSBotBaseData<CSBotCommerceItemCardDataMessage>(message)
