/*
 * Immutable UI model for one memo popup pager page: a title and an optional drawable.
 */
package unnamed

import android.graphics.drawable.Drawable

data class MemoPopupPagerItemUiData(
    val title: String,
    val imgDrawable: Drawable?,
)
