/*
 * Card message with optional title, text and link buttons, plus mall info set separately.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import unnamed.PUMallInfo

data class CSBotRichTextCardDataMessage(
    override val title: CSBotTitle?,
    override val msg: CSBotTextMsg?,
    val linkButtons: List<CSBotMenuListData>?
): ICSBotMessageTitle, ICSBotMessageMsg {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var mallInfoData: PUMallInfo? = null
}
