/*
 * Holds nullable codes and ids plus an optional list of UnitText entries.
 */
package com.minolio.feature.abcmm.data.entity

data class RootReactInfo(
    val tareaCd:String?,
    val commType:String?,
    val commId:String?,
    val srchRsvDisCd:String?,
    val unitText:List<UnitText>?
)
