/*
 * Adds the current search mode's id to a search URL as a query parameter before the request is
 * built. The mode picks both the key and the value. An empty value, a key that is already present,
 * or a URL whose query cannot be read all return the receiver unchanged.
 */
package unnamed

import android.net.Uri
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

/**
 * The search API URL for the current search mode: a module search adds its modulePropId and a
 * special-shop search its spcshopId as query parameters (the names the old search and LNB
 * presenters send for modes 2 and 3). The callers copy the URL's query parameters into the
 * request and keep only its path. A parameter the URL already carries (a server moreUrl or
 * filteringUrl) is kept as it is; other modes return the URL unchanged.
 */
fun String.toDynamicUrl(searchInfo: SearchInfo, displayMall: DisplayMall): String {
    val (key, value) = when (searchInfo.mode) {
        SearchMode.MODULE -> "modulePropId" to searchInfo.moduleInfo?.modulePropId
        // As SearchInfo(displayMall) does, the advert mall id stands for a missing shop info.
        SearchMode.SPCSHOP -> "spcshopId" to
            (searchInfo.spcShopInfo?.spcShopId ?: MallTabHelper.getAdvertMallId(displayMall))
        else -> return this
    }
    // A null or empty id adds nothing, so a parameter with an empty value is never sent.
    if (value.isNullOrEmpty()) return this
    return try {
        val uri = Uri.parse(this)
        if (uri.getQueryParameter(key).isNullOrEmpty()) {
            // For example, "/search?q=a" in module mode with modulePropId 12 becomes
            // "/search?q=a&modulePropId=12".
            uri.buildUpon().appendQueryParameter(key, value).build().toString()
        } else {
            this
        }
    } catch (e: Exception) {
        // Not a hierarchical URI: it is sent as given.
        this
    }
}
