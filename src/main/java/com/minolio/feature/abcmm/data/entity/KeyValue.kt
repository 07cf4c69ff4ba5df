/*
 * Pair of a key and a value, both nullable strings.
 */
package com.minolio.feature.abcmm.data.entity

data class KeyValue(
    val key: String?,
    val value: String?
)
