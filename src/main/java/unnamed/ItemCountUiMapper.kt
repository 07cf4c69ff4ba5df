/*
 * Formats an item count followed by its text, then makes the leading count part bold and colored.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString

import com.minolio.feature.category.module.data.entity.unit.itemcount.ItemCountDiData

fun getItemCountUiData(data: ItemCountDiData): ItemCountUiData {
    val itemCount = StringUtils4.toCommaFormat(data.itemCount, data.text)
    // The part before the trailing text; a null text leaves the whole formatted string as the
    // header.
    val headerLen = itemCount.length - (data.text?.length ?: 0)
    val spanCount = SpannableString.valueOf(itemCount)

    if (headerLen >= 0 && headerLen <= itemCount.length) {
        spanCount.applyBold(0, headerLen)
        spanCount.applyColor(Color.parseColor("#262B2E"), 0, headerLen)
    }

    return ItemCountUiData(spanCount)
}
