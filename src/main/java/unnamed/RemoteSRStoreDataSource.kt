/*
 * Turns the callback-based ReqSRStore request into a Flow of Resource2 values. Each collection
 * builds a callbackFlow that runs on Dispatchers.IO. It sets the shared dataStore's apiUrl, sends
 * the request, and relays network start, finish and failure as Loading or Error and the parsed
 * result as Success. The block then suspends in awaitClose until the collector stops. removeTask
 * is forwarded to the same dataStore.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import com.minolio.feature.search.module.store.data.datastore.ReqSRStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteSRStoreDataSource : SearchResultModuleApi {
    /**
     * One instance serves every request this source makes, and also removeTask.
     */
    private val dataStore = ReqSRStore()

    override suspend fun reqSearchResultModule(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SearchResultModuleDiData>> {
        return flow {
            emitAll(
                callbackFlow<Resource2<SearchResultModuleDiData>> {
                    // callbackFlow requires its block to suspend until the channel closes;
                    // fetchSearchResult does that by ending in awaitClose.
                    fetchSearchResult(this, apiUrl, displayMall, params)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun removeTask() {
        dataStore.removeTask()
    }

    private suspend fun fetchSearchResult(
        producerScope: ProducerScope<Resource2<SearchResultModuleDiData>>,
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        dataStore.apiUrl = apiUrl ?: ""
        // Result outcomes all become Success: a result error still emits whatever data the error
        // response carried, and a cancelled retry emits Success(null).
        var resultCallback: ResultCallback<ReqSRStore, GetCommonData<SearchResultModuleDiData>>? =
            object : ResultCallback<ReqSRStore, GetCommonData<SearchResultModuleDiData>> {
                override fun onRetryCancel() {
                    producerScope.offerSC(Resource2.Success(null))
                }

                override fun onResultError(
                    request: ReqSRStore?,
                    response: GetCommonData<SearchResultModuleDiData>?
                ): Boolean {
                    producerScope.offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqSRStore?,
                    response: GetCommonData<SearchResultModuleDiData>?
                ) {
                    // When metaYn is true by StringUtils4.isTrueY, the meta request is sent with
                    // the same URL, mall and params before the data is emitted.
                    if (StringUtils4.isTrueY(response?.data?.metaYn)) {
                        SearchMetaSender.sendMeta(apiUrl, displayMall, params)
                    }
                    producerScope.offerSC(Resource2.Success(response?.data))
                }
            }
        // Network lifecycle maps to Loading(true) and then Loading(false), and an HTTP failure
        // maps to Error(null); onNetSuccess emits nothing because the result callback delivers the
        // data.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                producerScope.offerSC(Resource2.Error(null))
            }

            override fun onNetFinish() {
                producerScope.offerSC(Resource2.Loading(false))
            }

            override fun onNetStart() {
                producerScope.offerSC(Resource2.Loading(true))
            }

            override fun onNetSuccess(response: Any?) {}
        }
        dataStore.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo), params,
            false, true,
            resultCallback,
            netCallback
        )
        // Release the callbacks once the channel is closed
        producerScope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }
}
