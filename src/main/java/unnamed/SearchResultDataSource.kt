/*
 * Declares three lookups of the same shape: each takes a site number, the request parameters and a
 * callback that gets either the loaded SearchCommon or a no-data signal, and none returns a value
 * directly.
 */
package unnamed

import com.minolio.feature.search_old.data.entity.SearchCommon

/**
 * Where search results come from (SearchDataSource: the network). Each call answers through the
 * callback once.
 */
interface SearchResultDataSource {
    fun getCollection(siteNo: String, params: RequestParams, callback: Callback<SearchCommon>)

    fun getItem(siteNo: String, params: RequestParams, callback: Callback<SearchCommon>)

    fun getItemAll(siteNo: String, params: RequestParams, callback: Callback<SearchCommon>)

    interface Callback<T> {
        fun onSearchResultLoaded(value: T)

        fun onDataNotAvailable()
    }
}
