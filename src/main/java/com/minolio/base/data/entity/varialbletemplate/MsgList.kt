/*
 * Holds one optional title with its colour value and bold flag.
 */
package com.minolio.base.data.entity.varialbletemplate

data class MsgList(
    val boldYn: String? = null,
    val title: String? = null,
    val titleColrCdVal: String? = null
)
