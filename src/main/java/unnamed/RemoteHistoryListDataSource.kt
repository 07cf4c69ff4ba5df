/*
 * Fetches the history item list over the network and exposes it as a Flow of Resource2 states.
 * reqHistoryList wraps fetchHistory in a callbackFlow running on the IO dispatcher; fetchHistory
 * sends the request with two callbacks that push Loading, Success and Error values into the
 * producer scope, then suspends in awaitClose until the collector stops. The single request object
 * is shared by every call and is also what removeTask acts on.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.history.ReqHistoryList
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.GetFrontCommonData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteHistoryListDataSource(): ItemHistoryService {
    private val historyList = ReqHistoryList()

    suspend fun fetchHistory(
        scope: ProducerScope<Resource2<ArrayList<ItemUnit>>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Kept in a nullable var so awaitClose can drop the reference once the flow closes.
        var responseCallback: ResultCallback.EmptyResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>>? =
            object : ResultCallback.EmptyResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>>() {

                override fun onResultError(
                    request: ReqHistoryList,
                    response: GetFrontCommonData<ArrayList<ItemUnit>>
                ): Boolean {
                    scope.offerSsg(Resource2.Error(response.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqHistoryList,
                    response: GetFrontCommonData<ArrayList<ItemUnit>>
                ) {
                    // Success and result errors both carry response.data as their payload.
                    scope.offerSsg(Resource2.Success(response.data))
                }
            }

        var networkCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetSuccess(response: Any?) {

            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                // A network failure emits Error with no data, unlike a result error, which passes
                // response.data.
                scope.offerSsg(Resource2.Error(null))
            }

            override fun onNetStart() {
                // onNetStart and onNetFinish bracket the request with Loading(true) and
                // Loading(false).
                scope.offerSsg(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                scope.offerSsg(Resource2.Loading(false))
            }
        }

        BaseNetRequest.ViewSiteParam(displayMall.siteNo).let {
            if (AppPreferences2.isShowMockUpData()) {
                historyList.send(
                    it,
                    params,
                    false,
                    true,
                    responseCallback,
                    networkCallback
                )
            } else {
                historyList.send(
                    it,
                    params,
                    false,
                    true,
                    responseCallback,
                    networkCallback
                )
            }
        }

        // callbackFlow requires the block to suspend here; returning without awaitClose would end
        // the producer before the callbacks fire, and callbackFlow throws in that case.
        scope.awaitClose {
            responseCallback = null
            networkCallback = null
        }
    }

    override fun removeTask() {
        historyList.removeTask()
    }

    override suspend fun reqHistoryList(
        displayMall: DisplayMall,
        part: RequestParams
    ): Flow<Resource2<ArrayList<ItemUnit>>> =
        flow {
            // The callbackFlow is built only when the outer flow is collected, and flowOn moves
            // both the request and the emissions it produces onto IO.
            emitAll(callbackFlow {
                fetchHistory(this, displayMall, part)
            })
        }.flowOn(AppDispatchers.IO)
}
