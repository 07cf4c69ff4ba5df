/*
 * Wraps a filter unit item as CategoryPriorUiData, linked to its prior entry and depth, with a
 * bracketed, comma-formatted item count.
 */
@file:JvmName("CategoryPriorUiMapper")

package unnamed

import android.text.TextUtils
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

internal fun getCategoryPriorUiData(data: FilterUnitItemDiData?, prior : CategoryPriorUiData?, depth : Int) : CategoryPriorUiData?{
    return data?.run{
        // The count is empty for a null or empty itemCount, or any non-digit text such as "-5" or
        // "12a".
        val count = if (itemCount.isNullOrEmpty() || !TextUtils.isDigitsOnly(data.itemCount)) {
            ""
        } else {
            "(${data.itemCount.toCommaFormat()})"
        }
        CategoryPriorUiData(depth, count, this, prior)
    }
}
