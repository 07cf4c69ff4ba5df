/*
 * Response type that binds CSBotResult's generic payload to CSBotHowToUseUrl.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep
import com.minolio.base.data.entity.result.CSBotResult

@Keep
class CSBotHowToUseUrlResult : CSBotResult<CSBotHowToUseUrl>()
