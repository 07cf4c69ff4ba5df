/*
 * Holds the UI data for one filter option. It copies id, key and name from its FilterList and
 * records whether both front image URLs are network URLs.
 */
package unnamed

import android.webkit.URLUtil
import com.minolio.feature.search_old.data.entity.FilterList

data class CommonOptionListScrollItemUiData(override var type: FilterType2, val origin: FilterList) : FilterItem2(type) {
    override var id: String = origin.id
    override var key: String = origin.key
    override var name: String = origin.name
    val isImgUrlValid = URLUtil.isNetworkUrl(origin.frontOnImgUrl) && URLUtil.isNetworkUrl(origin.frontOffImgUrl)
    var accessibilityTxt : String? = null
}
