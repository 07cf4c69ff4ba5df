/*
 * Pairs a store header item with a mode flag; the colours, declared in the body, start at 0 and
 * are ignored by equals.
 */
package unnamed

import androidx.annotation.ColorInt
import com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader.StoreHeaderItemDiData

data class StoreHeaderUiData(
    val isStoreMode: Boolean,
    val origin: StoreHeaderItemDiData
) {
    @ColorInt
    var bgColor: Int = 0

    @ColorInt
    var tintColor: Int = 0
}
