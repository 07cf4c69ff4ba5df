/*
 * Only origin is in the primary constructor, so the data-class equals, hashCode and copy ignore
 * isSelected, accessibilityTxt and logData. isImgUrlValid treats null and empty alike: an on URL
 * with an empty off URL gives false, so the name is shown.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * One delivery-type filter of the swipe filter unit: shown as its on/off image when both image
 * URLs are given, else as its name.
 */
data class SwipeFilterItemUiData(val origin: FilterUnitItemDiData) {
    /** Follows the filter manager's selection (SwipeFilterUiData.onChangeStatus). */
    var isSelected: Boolean = false

    var accessibilityTxt: String? = null

    /** The chip's impression/reacting log (FilterListAdapter.getLogData), set by the mapper. */
    var logData: ReactingLogData? = null

    /** Whether the item can be drawn as an image (both the on and the off image are given). */
    val isImgUrlValid: Boolean
        get() = !origin.frontOnImgUrl.isNullOrEmpty() && !origin.frontOffImgUrl.isNullOrEmpty()
}
