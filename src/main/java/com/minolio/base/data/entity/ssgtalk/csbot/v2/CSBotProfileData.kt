/*
 * Holds an optional image and optional text; either may be null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData

data class CSBotProfileData (
    val image: CSBotImageData?,
    val text: String?
)
