package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * Takes only a BaseMessage; the other fields get blank strings, zero time and transState 1.
 */
class CSBotEmptyUserMessageItem(
    baseMessage: BaseMessage,
) : CSBotUserMessageItem("", 1, "", 0, "", baseMessage)
