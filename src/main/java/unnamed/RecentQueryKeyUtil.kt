/*
 * Gives the storage key for recent queries as the display mall's siteNo, which is null when the
 * mall has none. The extension lets callers call it on a SearchInfo.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

/**
 * The key under which RecentQueryStore keeps the recent queries of a search: the list is kept per
 * site, so it is the mall's siteNo (the key the key-in screen reads and clears as well).
 */
object RecentQueryKeyUtil {
    @JvmStatic
    fun getRecentQueryKey(searchInfo: SearchInfo, displayMall: DisplayMall): String? = displayMall.siteNo
}

fun SearchInfo.getRecentQueryKey(displayMall: DisplayMall): String? =
    RecentQueryKeyUtil.getRecentQueryKey(this, displayMall)
