/*
 * Immutable holder for two nullable string lists and a nullable showYn string.
 */
package com.minolio.base.data.entity

data class LayoutWebUrlItem(
    val rightItems: ArrayList<String>?,
    val leftItems: ArrayList<String>?,
    val showYn: String?
)
