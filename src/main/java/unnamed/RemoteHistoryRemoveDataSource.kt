/*
 * Deletes history items over the network and exposes the result as a Flow of Resource2 states.
 * reqHistoryRemove wraps a callbackFlow that runs on Dispatchers.IO. sendHistoryRequest ties two
 * callbacks to that producer, sends the ReqHistoryDelete request, and then suspends until the flow
 * closes. The network callback reports when loading starts and finishes and any HTTP errors. The
 * result callback reports an error or a success from the server, along with the response data.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.datastore.history.ReqHistoryDelete
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.GetFrontCommonData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import retrofit2.Response

class RemoteHistoryRemoveDataSource: ItemHistoryRemoveTask {
    private val reqHistoryDelete: ReqHistoryDelete = ReqHistoryDelete()

    override suspend fun reqHistoryRemove(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<ArrayList<ItemUnit>>> {
        return flow {
            val flow = callbackFlow {
                sendHistoryRequest(this, displayMall, params)
            }
            emitAll(flow)
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun sendHistoryRequest(producer: ProducerScope<Resource2<ArrayList<ItemUnit>>>, displayMall: DisplayMall, params: RequestParams) {
        // These holders let the awaitClose block clear the references when the flow closes.
        val reqRequestCallback = Ref.ObjectRef<NetRequestCallback<ReqHistoryDelete, GetFrontCommonData<ArrayList<ItemUnit>>>?>()
        reqRequestCallback.element = HistoryRemoveResultCallback(producer)

        val netCallback = Ref.ObjectRef<NetCallback<Any>?>()
        netCallback.element = HistoryRemoveNetCallback(producer)
        if (AppPreferences2.isShowMockUpData()) {
            reqHistoryDelete.send(ViewSiteParam(displayMall.siteNo), params, false, true, reqRequestCallback.element, netCallback.element)
        } else {
            reqHistoryDelete.send(ViewSiteParam(displayMall.siteNo), params, false, true, reqRequestCallback.element, netCallback.element)
        }

        // Keeps the callbackFlow open. If the block returned without awaitClose, callbackFlow
        // would throw because the channel had never been closed.
        producer.awaitClose {
            reqRequestCallback.element = null
            netCallback.element = null
        }
    }

    /**
     * Passes the call on to the single ReqHistoryDelete instance, which every reqHistoryRemove
     * call reuses.
     */
    override fun removeTask() {
        reqHistoryDelete.removeTask()
    }


    private class HistoryRemoveNetCallback(private val producer: ProducerScope<Resource2<ArrayList<ItemUnit>>>): NetCallback<Any> {
        override fun onNetStart() {
            // Loading(true) here and Loading(false) in onNetFinish mark the start and end of each
            // request for the collector.
            producer.offerSsg(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producer.offerSsg(Resource2.Loading(false))
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producer.offerSsg(Resource2.Error(null))
        }

        override fun onNetSuccess(response: Any?) {
            // no-op
        }
    }

    private class HistoryRemoveResultCallback(private val producer: ProducerScope<Resource2<ArrayList<ItemUnit>>>): NetRequestCallback<ReqHistoryDelete, GetFrontCommonData<ArrayList<ItemUnit>>>() {
        override fun onResultError(request: ReqHistoryDelete, response: GetFrontCommonData<ArrayList<ItemUnit>>): Boolean {
            // The Error still carries the response data, so the collector can read the payload of
            // a failed result.
            producer.offerSsg(Resource2.Error(response.data))
            return false
        }

        override fun onResultSuccess(bCacheData: Boolean, request: ReqHistoryDelete, response: GetFrontCommonData<ArrayList<ItemUnit>>) {
            producer.offerSsg(Resource2.Success(response.data))
        }
    }
}
