/*
 * Pairs a unit set string with grid spacing values for edge and divider.
 */
package com.minolio.base.data.entity.globalset

data class GlobalSet(
    val unitSet: String,
    val gridInfo: GridInfo
)
