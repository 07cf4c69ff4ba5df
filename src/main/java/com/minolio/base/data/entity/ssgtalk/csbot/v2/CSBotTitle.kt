/*
 * Bot title data that hands its constructor-held description and text to TalkHtmlTitleText through
 * getter overrides, and adds a color flag, a profile and an extra link button.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

open class CSBotTitle(
    val colorYn: String?,
    val profile: CSBotProfileData?,
    val linkButton: CSBotMenuListData, // 추가 버튼 정보(원)
    private val description: String?,
    private val text: String?,
) : TalkHtmlTitleText() {
    /**
     * The base class reads the private constructor values only through these overrides.
     */
    override fun getDescription(): String? = description

    override fun getText(): String? = text
}
