/*
 * Holds a title string resource, a flag for whether a winner is needed, and a winner link.
 */
package unnamed

import androidx.annotation.StringRes

data class EventTitleUiData(
    @StringRes val titleRes: Int,
    val needWinner: Boolean,
    val winnerLink: String,
)
