/*
 * Pairs one nullable title with one nullable URL; either may be absent.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo

data class GmPopInfoItemDiData(
    val gmPopTitle: String?,
    val gmPopUrl: String?
)
