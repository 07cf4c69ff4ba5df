/*
 * Immutable holder of five nullable strings, compared by value as a data class.
 */
package com.minolio.base.data.entity.memo

data class MemoSearchReact(
    val commId: String?,
    val unitInx: String?,
    val unitText: String?,
    val tareaCd: String?,
    val commData: String?,
)
