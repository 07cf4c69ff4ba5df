/*
 * Two filter chip kinds with fixed view types 0 and 1, sharing selection, accessibility and log
 * state.
 */
package unnamed

import android.webkit.URLUtil
import com.minolio.feature.abcmm.data.entity.module.unit.swipefilter.SwipeFilterFilterTypeDiData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

sealed class FilterItemType2(val viewType: Int) {
    data class FilterUnitItemType(
        val origin: FilterUnitItemDiData
    ) : FilterItemType2(0) {
        /**
         * True only when both the on and off image URLs are network URLs.
         */
        val isImgUrlValid: Boolean = URLUtil.isNetworkUrl(origin.frontOnImgUrl) && URLUtil.isNetworkUrl(origin.frontOffImgUrl)
    }

    data class FilterTypeItem(
        val origin: SwipeFilterFilterTypeDiData
    ) : FilterItemType2(1) {
        var dispName: String? = origin.title
        var count: Int = 0
            set(value) {
                // setDisplayName runs while count still holds the old value.
                setDisplayName(value)
                field = value
            }
    }

    /**
     * These are declared outside the constructors, so they are not part of data class equality.
     */
    var isSelected: Boolean = false
    var accessibilityTxt: String? = null
    var logData: ReactingLogData? = null
}
