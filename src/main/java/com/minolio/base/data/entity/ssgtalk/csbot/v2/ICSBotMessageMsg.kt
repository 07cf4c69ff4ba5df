package com.minolio.base.data.entity.ssgtalk.csbot.v2

interface ICSBotMessageMsg {
    val msg: CSBotTextMsg?

    fun isMsgNotEmpty(): Boolean {
        // Returns false when msg or its HTML text is null or empty.
        return !msg?.htmlText.isNullOrEmpty()
    }
}
