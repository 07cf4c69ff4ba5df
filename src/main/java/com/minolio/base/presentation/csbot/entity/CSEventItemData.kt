/*
 * Immutable value holder pairing two nullable strings, with data-class equality.
 */
package com.minolio.base.presentation.csbot.entity

data class CSEventItemData constructor(
    val promId: String?,
    val entryYn: String?
)
