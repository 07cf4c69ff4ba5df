/*
 * Exposes the replace-item request as a Flow of Resource<Frequently>. Each collection runs a
 * callbackFlow whose producer hands two callbacks to ReqReplaceItem.send: AlternativeNetCallback
 * reports loading and HTTP errors, and ReplaceItemCallback reports the response data as Success or
 * Error. The producer then suspends in awaitClose until the collector stops, and the upstream work
 * runs on Dispatchers.IO. removeTask goes to the same ReqReplaceItem that sends every request.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.base.replace.ReqReplaceItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class AlternativeProductsSource: AlternativeProductsApi {

    /**
     * A single instance serves every reqAlternativeProducts call and removeTask.
     */
    private val replaceItem: ReqReplaceItem = ReqReplaceItem()

    override fun removeTask() {
        replaceItem.removeTask()
    }

    /**
     * The returned flow is cold, so nothing is sent until it is collected, and each collection
     * sends a new request.
     */
    override suspend fun reqAlternativeProducts(displayMall: DisplayMall, reqParam: RequestParams): Flow<Resource<Frequently>> {
        return flow<Resource<Frequently>> {
            emitAll(callbackFlow {
                sendRequestAndAwait(displayMall, reqParam)
            })
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun ProducerScope<Resource<Frequently>>.sendRequestAndAwait(displayMall: DisplayMall, reqParam: RequestParams) {
        var resultCallback: ResultCallback.EmptyResultCallback<ReqReplaceItem, GetCommonData<Frequently>>? = ReplaceItemCallback(this)
        var netCallback: NetCallback<Any>? = AlternativeNetCallback(this)
        val viewSiteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        if (AppPreferences2.isShowMockUpData()) {
            replaceItem.send(viewSiteParam, reqParam, false, true, resultCallback, netCallback)
        } else {
            replaceItem.send(viewSiteParam, reqParam, false, true, resultCallback, netCallback)
        }

        // callbackFlow fails with IllegalStateException if its block returns without awaitClose,
        // so this keeps the channel open for callbacks that arrive later. On close, only these
        // local references are cleared.
        awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    /**
     * Sends response.data as Success when the request succeeds and as Error when it fails.
     */
    private class ReplaceItemCallback(private val channel: ProducerScope<Resource<Frequently>>): ResultCallback.EmptyResultCallback<ReqReplaceItem, GetCommonData<Frequently>>() {

        override fun onResultSuccess(bCacheData: Boolean, request: ReqReplaceItem, response: GetCommonData<Frequently>) {
            channel.offerSsg(Resource.Success(response.data))
        }

        override fun onResultError(request: ReqReplaceItem, response: GetCommonData<Frequently>): Boolean {
            channel.offerSsg(Resource.Error(response.data))
            return false
        }

    }
}
