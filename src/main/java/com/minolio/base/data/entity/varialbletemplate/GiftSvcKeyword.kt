/*
 * Keyword entry whose nullable string fields all default to empty.
 */
package com.minolio.base.data.entity.varialbletemplate

data class GiftSvcKeyword(
    val isActivated: String? = "",
    val value: String? = "",
    val filterKey: String? = "",
    val title: String? = ""
)
