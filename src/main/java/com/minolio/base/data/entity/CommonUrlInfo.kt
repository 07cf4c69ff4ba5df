package com.minolio.base.data.entity

/**
 * One entry of the common URL list in [Static]: a link type and its URL (looked up by type in
 * UserInfoStore.getUrlCommonUrlInfo).
 */
data class CommonUrlInfo(
    val type: String?,
    val lnkdUrl: String?
)
