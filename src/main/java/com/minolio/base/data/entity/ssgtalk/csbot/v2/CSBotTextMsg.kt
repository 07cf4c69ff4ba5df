/*
 * Supplies its own text to TalkHtmlTitleText by overriding getText.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText

open class CSBotTextMsg(
    text: String?
) : TalkHtmlTitleText() {
    /**
     * Set once from the constructor; getText returns this value.
     */
    private var text: String? = text

    override fun getText(): String? = text
}
