/*
 * Payload wrapper whose eventInfo holds the single CSBotEventItem of a response.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep

@Keep
class CSBotEventItemResultData(val eventInfo: CSBotEventItem)
