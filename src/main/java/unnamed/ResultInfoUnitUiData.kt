/*
 * Holds the optional styled display text for one result info unit.
 */
package unnamed

import android.text.Spanned

data class ResultInfoUnitUiData(
    val dispTxt: Spanned?
)
