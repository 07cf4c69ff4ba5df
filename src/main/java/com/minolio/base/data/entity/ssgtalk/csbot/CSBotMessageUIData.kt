/*
 * Display data for one bot message; equality compares receiveTime only.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import android.graphics.drawable.Drawable

import androidx.annotation.Keep
import androidx.annotation.Px

@Keep
data class CSBotMessageUIData(var receiveTime: String?) {

    var nickNm: String? = null
    var profileUrl: String? = null
    var bubbleBg: Drawable? = null

    /**
     * Width in raw pixels; the default 0 applies until a value is assigned.
     */
    @Px
    var bubbleMaxWidth: Int = 0
}
