/*
 * Display data kept in CSBotEventItem.uiData; equality uses only eventDesc and imgUrl, not the var
 * fields.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep

@Keep
data class CSBotEventUnitUIData(
    val eventDesc: String?,
    val imgUrl: String?
) {
    var imgRplcTxt: String? = null
    var duration: String? = null
    var tagList: ArrayList<CSBotEventUnitTagUIData>? = null
}
