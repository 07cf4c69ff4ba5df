/*
 * Turns filter child items into color chips, dropping null items and those with neither an image
 * URL nor a parseable colorCd; returns null when no chips remain.
 */
package unnamed

import android.graphics.Color
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

fun FilterUnitItemDiData?.getStyleColorChipUiData(): StyleColorChipUiData? {

    return this?.childList?.takeIf { it.isNotEmpty() }?.mapNotNull {
        if (it == null) {
            return@mapNotNull null
        }

        val colorImgUrl = it.colorImgUrl.takeIf { colorImgUrl -> !colorImgUrl.isNullOrEmpty() }
        val colorInt = try {
            // An image URL wins and sets color -1; otherwise a parseColor error or a null colorCd
            // drops the item.
            colorImgUrl?.run { -1 } ?: it.colorCd?.run { Color.parseColor(this) } ?: return@mapNotNull null
        } catch (e: Exception) {
            return@mapNotNull null
        }

        StyleColorChipItemUiData(it).apply {
            color = colorInt
            this.colorImgUrl = colorImgUrl ?: ""
            isBorderWhite = it.isBorderWhite ?: false
        }
    }?.takeIf { it.isNotEmpty() }?.run {
        StyleColorChipUiData(colorChipList = ArrayList(this))
    }

}
