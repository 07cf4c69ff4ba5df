/*
 * Holds nullable color strings for the selected and unselected states.
 */
package com.minolio.base.domain.entity

data class LnbColor(
    var selectedBackgroundColor: String?,
    var selectedTextColor: String?,
    var unSelectedBackgroundColor: String?,
    var unSelectedTextColor: String?
)
