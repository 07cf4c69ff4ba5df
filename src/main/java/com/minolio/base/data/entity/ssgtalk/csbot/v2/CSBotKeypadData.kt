/*
 * Keypad settings from a bot payload: a mode and a visibility, both nullable strings.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

data class CSBotKeypadData(
    val mode: String?,
    val visibility: String?
)
