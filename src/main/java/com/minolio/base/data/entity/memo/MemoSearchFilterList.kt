/*
 * Holds one filter's name, key, value and front on/off image data; image sizes are strings, so any
 * numeric use needs parsing.
 */
package com.minolio.base.data.entity.memo

data class MemoSearchFilterList(
    val name: String?,
    val key: String?,
    val value: String?,
    val frontOnImgUrl: String?,
    val frontOffImgUrl: String?,
    val frontOnImgHeight: String?,
    val frontOnImgWidth: String?,
    val frontOffImgHeight: String?,
    val frontOffImgWidth: String?,
    val useYn: String?,
    val parentValue: String?

)
