/*
 * Carries a single visibility flag, which defaults to "N" when not supplied.
 */
package com.minolio.feature.search_old.data.entity.module

data class CartWebInfo(
    val visibleYn : String = "N"
)
