/*
 * Marks a message type that carries an optional list of link buttons.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

interface ICSBotMessageButton {
    val linkButtons: List<CSBotMenuListData>?
}
