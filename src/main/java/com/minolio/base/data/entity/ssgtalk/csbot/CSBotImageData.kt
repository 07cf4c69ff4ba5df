package com.minolio.base.data.entity.ssgtalk.csbot

/**
 * An image in a CS bot message: its url and its size, as strings the server sends (parse before
 * use).
 */
data class CSBotImageData(
    var url: String? = null,
    var width: String? = null,
    var height: String? = null,
)
