/*
 * Turns a callback-based network request for the filter detail item count into a Flow of Resource2
 * values. reqItemCount builds a callbackFlow around fetchItemCount, which sends the request with
 * two callbacks. The network callback reports loading start and end and HTTP errors, and the
 * request callback reports the result data. The producer then suspends until the channel is
 * closed, and removeTask forwards to the request object that every call shares.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.filter.detail.data.datastore.ReqFilterDetailItemCount
import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteFilterDetailItemCountDataSource : FilterDetailItemCountDataSource {

    /**
     * One request object is shared by every reqItemCount call and by removeTask.
     */
    private val itemCountRequest: ReqFilterDetailItemCount = ReqFilterDetailItemCount()

    private suspend fun ProducerScope<Resource2<FilterDetailItemCountDiData>>.fetchItemCount(
        params: RequestParams,
        displayMall: DisplayMall
    ) {
        // Declared as nullable vars so awaitClose can clear them when the channel closes.
        var requestCallback: NetRequestCallback<ReqFilterDetailItemCount, GetCommonData<FilterDetailItemCountDiData>>? =
            object : NetRequestCallback<ReqFilterDetailItemCount, GetCommonData<FilterDetailItemCountDiData>>() {
                // A result error is still sent as Success with the response's data, which may be
                // null; only network errors produce Resource2.Error.
                override fun onResultError(
                    request: ReqFilterDetailItemCount?,
                    response: GetCommonData<FilterDetailItemCountDiData>?
                ): Boolean {
                    offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqFilterDetailItemCount?,
                    response: GetCommonData<FilterDetailItemCountDiData>?
                ) {
                    offerSC(Resource2.Success(response?.data))
                }

                // Cancelling a retry ends with Success(null) rather than an error.
                override fun onRetryCancel() {
                    offerSC(Resource2.Success(null))
                }
            }

        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            // Nothing is sent here; the data is sent from onResultSuccess instead.
            override fun onNetSuccess(response: Any?) {}

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSC(Resource2.Error(null))
            }

            // Loading(true) here and Loading(false) in onNetFinish bracket the network call.
            override fun onNetStart() {
                offerSC(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                offerSC(Resource2.Loading(false))
            }
        }

        itemCountRequest.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            false,
            requestCallback,
            netCallback
        )

        // Drop the callback references once the channel is closed
        awaitClose {
            requestCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        itemCountRequest.removeTask()
    }

    override suspend fun reqItemCount(
        params: RequestParams,
        displayMall: DisplayMall
    ): Flow<Resource2<FilterDetailItemCountDiData>> {
        // Each collection builds a fresh callbackFlow and sends a new request; flowOn moves the
        // sending and the callback setup onto the IO dispatcher.
        return flow {
            emitAll(
                callbackFlow {
                    fetchItemCount(params, displayMall)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
