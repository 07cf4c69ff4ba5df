/*
 * Mutable status holder whose fields all default to null. It can therefore be built empty and
 * filled in later.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

data class CSBotStatusData(
    var visibility: String? = null,
    var image: CSBotImageData? = null,
    var text: String? = null,
    var linkButton: CSBotMenuListData? = null
)
