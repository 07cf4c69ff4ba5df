/*
 * Exposes a single search-result request as a Flow of Resource2 values. reqSearchResultModule
 * wraps a callbackFlow, and the upstream runs on the IO dispatcher. fetchSearchResult sets up the
 * shared request, sends it with two callback objects that push loading, error and data states into
 * the producer scope, and then suspends in awaitClose until the collector stops. One ReqSRGeneral
 * instance is reused for every call and for removeTask, so each call overwrites its apiUrl.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import com.minolio.feature.search.module.general.data.datastore.ReqSRGeneral
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteSRGeneralDataSource : SearchResultModuleApi {

    private val request: ReqSRGeneral = ReqSRGeneral()

    private suspend fun fetchSearchResult(
        producerScope: ProducerScope<Resource2<SearchResultModuleDiData>>,
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // A null apiUrl is stored on the shared request as an empty string.
        request.apiUrl = apiUrl ?: ""
        // The callbacks are held in nullable vars so that awaitClose can drop the references when
        // the flow closes.
        var callback: SearchResultCallback? = SearchResultCallback(apiUrl, displayMall, params, producerScope)
        var netErrorCallback: NetErrorCallback? = NetErrorCallback(producerScope)
        request.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            true,
            callback!!,
            netErrorCallback!!
        )
        // callbackFlow requires awaitClose; it also keeps the producer open so the callbacks can
        // still deliver values after send returns.
        producerScope.awaitClose {
            callback = null
            netErrorCallback = null
        }
    }

    override fun removeTask() {
        request.removeTask()
    }

    /**
     * flowOn moves the flow builder and the callbackFlow producer onto IO; the collector keeps its
     * own context.
     */
    override suspend fun reqSearchResultModule(apiUrl: String?, displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SearchResultModuleDiData>> {
        return flow {
            emitAll(
                callbackFlow {
                    fetchSearchResult(this, apiUrl, displayMall, params)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 검색 결과 콜백
     */
    private class SearchResultCallback(
        private val apiUrl: String?,
        private val displayMall: DisplayMall,
        private val params: RequestParams,
        private val producerScope: ProducerScope<Resource2<SearchResultModuleDiData>>
    ) : unnamed.ResultCallback<ReqSRGeneral, GetCommonData<SearchResultModuleDiData>> {

        /**
         * A cancelled retry emits Success with null data instead of an Error.
         */
        override fun onRetryCancel() {
            producerScope.offerSC(Resource2.Success(null))
        }

        /**
         * A result error is still emitted as Success, carrying whatever data the response has,
         * which may be null.
         */
        override fun onResultError(request: ReqSRGeneral?, response: GetCommonData<SearchResultModuleDiData>?): Boolean {
            producerScope.offerSC(Resource2.Success(response?.data))
            return false
        }

        override fun onResultSuccess(bCacheData: Boolean, request: ReqSRGeneral?, response: GetCommonData<SearchResultModuleDiData>?) {
            // When the response's metaYn is true, the meta is sent before the data is emitted.
            if (response?.data?.metaYn.isTrueY()) {
                SearchMetaSender.sendMeta(apiUrl, displayMall, params)
            }
            producerScope.offerSC(Resource2.Success(response?.data))
        }
    }

    /**
     * 검색 결과 네트워크 콜백
     */
    private class NetErrorCallback(
        private val producerScope: ProducerScope<Resource2<SearchResultModuleDiData>>
    ) : NetCallback<Any?> {

        /**
         * Every network error becomes Error(null); the error code and response are not passed on.
         */
        override fun onNetError(errorCode: Int, errorResponse: Response<*>?) {
            producerScope.offerSC(Resource2.Error(null))
        }

        override fun onNetFinish() {
            producerScope.offerSC(Resource2.Loading(false))
        }

        override fun onNetStart() {
            producerScope.offerSC(Resource2.Loading(true))
        }

        /**
         * Ignored because the payload arrives through SearchResultCallback.
         */
        override fun onNetSuccess(response: Any?) = Unit
    }
}
