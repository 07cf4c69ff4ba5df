/*
 * Describes a sibling category entry; only the id and name count in equals and copy, not the link,
 * selection or colour.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class CategorySelectionSiblingUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
) {
    var linkUrl: String? = null
    var isSelected: Boolean = false

    @ColorInt
    var bgColor: Int = Color.parseColor("#FAFAFA")
}
