/*
 * Rewrites a status in place to show an ongoing consultation under the bot's name. It adds a link
 * button whose server-side data requests ending the consultation, and returns the same object for
 * chaining.
 */
@file:JvmName("CSBotBaseDataKt")

package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import unnamed.ContactHolder

fun CSBotStatusData.toCloseHappyTalk(): CSBotStatusData {
    visibility = "Y"
    // Both image sizes are set to empty strings.
    image = CSBotImageData().apply { width = ""; height = "" }
    // Uses the fixed default name when the contact data or its nickname is null.
    val botName = ContactHolder.getInstance().happyTalkBotContactData?.nickName ?: "상담사"
    text = "$botName".plus("와 상담중입니다.")
    linkButton = CSBotMenuListData("상담 종료", "linkButton", "", "상담종료 요청", "C", null).apply {
        serverSideData =
            """{"action_nm": "#상담종료 요청", "scen_id": "1136", "version": 2.0}"""
    }
    return this
}
