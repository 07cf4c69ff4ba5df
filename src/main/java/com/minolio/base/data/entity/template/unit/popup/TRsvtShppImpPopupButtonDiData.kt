/*
 * Button data with no base class, and every field, colour codes included, is nullable.
 */
package com.minolio.base.data.entity.template.unit.popup

data class TRsvtShppImpPopupButtonDiData(
    val title: String?,
    val type: String?,
    val bakgrndColrCdVal: String?,
    val textColrCdVal: String?,
    val lnkdUrl: String?
)
