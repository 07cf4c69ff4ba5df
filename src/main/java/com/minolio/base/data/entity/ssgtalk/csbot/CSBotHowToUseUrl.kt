/*
 * Title and url pair, the payload type of CSBotHowToUseUrlResult.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep

@Keep
data class CSBotHowToUseUrl(val title: String?, val url: String?)
