/*
 * Pairs a nullable status type string with its nullable status name string.
 */
package com.minolio.base.data.entity

data class OmItemStatus(
    val omItemStatusType: String?,
    val omItemStatusNm: String?
)
