/*
 * Wraps a message of any type, or null, with no type check.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotSimpleStatusData(
    message: Any?
) : CSBotBaseData<Any?>(message)
