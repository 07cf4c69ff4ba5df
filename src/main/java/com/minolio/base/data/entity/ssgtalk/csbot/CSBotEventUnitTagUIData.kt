/*
 * One tag entry in CSBotEventUnitUIData.tagList, pairing text with rplcTxt.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep

@Keep
data class CSBotEventUnitTagUIData(
    val text: String?,
    val rplcTxt: String?,
)
