/*
 * Wraps a non-empty banner list in LiveListUiData; null or empty input gives null.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

fun getSsgLiveListUiData(data: ArrayList<BannerList>?): LiveListUiData? {
    data?.run { if (isNotEmpty()) return LiveListUiData(this) }
    return null
}
