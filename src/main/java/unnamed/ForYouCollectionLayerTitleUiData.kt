/*
 * Title row data: optional display text plus a drawable resource icon.
 */
package unnamed

import androidx.annotation.DrawableRes

data class ForYouCollectionLayerTitleUiData(
    val dispTxt: String?,
    @DrawableRes val iconResId: Int
)
