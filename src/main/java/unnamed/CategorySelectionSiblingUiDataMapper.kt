/*
 * Maps one display category item to the sibling UI model. Id and name are copied, the nullable
 * selected flag becomes a plain boolean, and white is applied only on request.
 */
package unnamed

import android.graphics.Color
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

internal fun getCategorySelectionSiblingUiData(data : DisplayCategoryItemDiData, isBackgroundWhite: Boolean): CategorySelectionSiblingUiData {
    return CategorySelectionSiblingUiData(data.dispCtgId, data.dispCtgNm).apply {
        // A null selected flag counts as not selected.
        isSelected = data.selected == true
        // The colour is set only for a white background; otherwise the default stays.
        if (isBackgroundWhite) bgColor = Color.WHITE
    }
}
