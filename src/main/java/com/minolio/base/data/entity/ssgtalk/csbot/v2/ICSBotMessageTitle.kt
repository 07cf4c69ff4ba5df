package com.minolio.base.data.entity.ssgtalk.csbot.v2

interface ICSBotMessageTitle {
    val title: CSBotTitle?

    fun isTitleNotEmpty(): Boolean {
        // Returns false when title or its HTML text is null or empty.
        return !title?.htmlText.isNullOrEmpty()
    }
}
