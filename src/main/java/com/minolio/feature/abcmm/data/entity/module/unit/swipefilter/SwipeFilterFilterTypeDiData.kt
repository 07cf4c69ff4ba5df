/*
 * Describes one swipe filter entry: its type, title and unit index, all nullable.
 */
package com.minolio.feature.abcmm.data.entity.module.unit.swipefilter

data class SwipeFilterFilterTypeDiData(
    val filterType:String?,
    val title:String?,
    val unitInx:Int?
)
