package unnamed

import android.text.Spannable

/**
 * The result count line of a list ("1,234개"): the count part bold and dark, the text after it as
 * given (getItemCountUiData).
 */
data class ItemCountUiData(
    val itemCountText: Spannable
)
