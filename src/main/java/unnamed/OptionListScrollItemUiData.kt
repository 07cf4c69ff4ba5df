/*
 * Wraps a module filter entry as an option-list item.
 */
package unnamed

import android.webkit.URLUtil
import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class OptionListScrollItemUiData(
    override var type: FilterType2,
    val origin: ModuleFilterData,
) : FilterItem2(type) {

    /**
     * True only when both image URLs are http or https; body properties stay out of equals and
     * copy.
     */
    val isImgUrlValid = URLUtil.isNetworkUrl(origin.frontOnImgUrl)
            && URLUtil.isNetworkUrl(origin.frontOffImgUrl)

    var accessibilityTxt: String? = null
}
