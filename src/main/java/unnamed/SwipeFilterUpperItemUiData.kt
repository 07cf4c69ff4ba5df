/*
 * UI state for a filter item. isImgUrlValid is fixed at construction and needs both the on and off
 * image URLs to be network URLs.
 */
package unnamed

import android.webkit.URLUtil
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class SwipeFilterUpperItemUiData(
    val origin: FilterUnitItemDiData
) {
    val isImgUrlValid: Boolean =
        URLUtil.isNetworkUrl(origin.frontOnImgUrl) && URLUtil.isNetworkUrl(
            origin.frontOffImgUrl
        )

    var isSelected: Boolean = false

    var accessibilityTxt: String? = null

    var logData: ReactingLogData? = null
}
