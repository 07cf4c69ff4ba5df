/*
 * Single-field data class carrying a nullable spclMallItemNm string.
 */
package com.minolio.base.data.entity

data class SpclMallItemStatus(
    val spclMallItemNm: String?
)
