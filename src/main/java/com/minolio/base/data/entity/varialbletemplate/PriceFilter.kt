/*
 * Describes one price filter option as non-null strings, and lets a GlobalSpinner list it by
 * showing its title.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner

data class PriceFilter(
        val activated: String,
        val maxPriceKey: String,
        val minPriceKey: String,
        val title: String,
        val value: String

) : GlobalSpinner.DataItem {
    /**
     * The title is the item's display text.
     */
    override val dispTxt: String
        get() = title
}
