/*
 * Sends search requests through ReqSearchResult2 for a site and wraps the caller's callback in an
 * adapter. getCollection, getItem and getItemAll differ only in which adapter class they pass. The
 * three adapters behave the same way. On error, they report that no data is available and then
 * defer to the base error handling. On success, they pass the response's data on. Each call builds
 * a new request object, so separate calls share no request state.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult2
import com.minolio.feature.search_old.data.entity.SearchCommon

class SearchDataSource : SearchResultDataSource {
    override fun getCollection(
        siteNo: String,
        params: RequestParams,
        callback: SearchResultDataSource.Callback<SearchCommon>
    ) {
        // The site number is wrapped as a ViewSiteParam, and params are forwarded unchanged.
        ReqSearchResult2().send(BaseNetRequest.ViewSiteParam(siteNo), params, CollectionCallback(callback))
    }

    override fun getItem(
        siteNo: String,
        params: RequestParams,
        callback: SearchResultDataSource.Callback<SearchCommon>
    ) {
        ReqSearchResult2().send(BaseNetRequest.ViewSiteParam(siteNo), params, ItemCallback(callback))
    }

    override fun getItemAll(
        siteNo: String,
        params: RequestParams,
        callback: SearchResultDataSource.Callback<SearchCommon>
    ) {
        ReqSearchResult2().send(BaseNetRequest.ViewSiteParam(siteNo), params, ItemAllCallback(callback))
    }

    /**
     * A null callback means results and errors are dropped, but the base error handling still
     * runs.
     */
    class CollectionCallback(private val callback: SearchResultDataSource.Callback<SearchCommon>?) :
        NetRequest.NetRequestCallback<ReqSearchResult2, GetCommonData<SearchCommon>>() {

        override fun onResultError(
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>?
        ): Boolean {
            callback?.onDataNotAvailable()
            // The caller is notified first, and then the base class's Boolean result is returned
            // unchanged.
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>
        ) {
            // bCacheData is ignored, so cached and fresh responses are delivered to the caller in
            // the same way.
            callback?.onSearchResultLoaded(response.data)
        }
    }

    class ItemCallback(private val callback: SearchResultDataSource.Callback<SearchCommon>?) :
        NetRequest.NetRequestCallback<ReqSearchResult2, GetCommonData<SearchCommon>>() {

        override fun onResultError(
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>?
        ): Boolean {
            callback?.onDataNotAvailable()
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>
        ) {
            callback?.onSearchResultLoaded(response.data)
        }
    }

    class ItemAllCallback(private val callback: SearchResultDataSource.Callback<SearchCommon>?) :
        NetRequest.NetRequestCallback<ReqSearchResult2, GetCommonData<SearchCommon>>() {

        override fun onResultError(
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>?
        ): Boolean {
            callback?.onDataNotAvailable()
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqSearchResult2,
            response: GetCommonData<SearchCommon>
        ) {
            callback?.onSearchResultLoaded(response.data)
        }
    }
}
