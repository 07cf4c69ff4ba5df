/*
 * A text message that also carries a title, which Gson fills from the JSON key textTitle.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.google.gson.annotations.SerializedName

open class CSBotTitleTextMsg(
    @SerializedName("textTitle")
    private val title: String?,
    text: String?,
) : CSBotTextMsg(text) {
    override fun getTitle(): String? = title
}
