/*
 * Reaction unit data made of five non-null string fields.
 */
package com.minolio.feature.abcmm.data.entity

data class ReactInfo(
    val reactUnitType: String,
    val reactUnitText: String,
    val reactDataString: String,
    val reactTareaDtlCd: String,
    val reactUnitId: String
)
