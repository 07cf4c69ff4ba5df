/*
 * reqMemoNoteSync returns a cold flow. Each collection runs sendSyncRequest inside a callbackFlow,
 * which sends the shared request with two callback objects and then suspends in awaitClose until
 * the channel closes. The result callback turns server outcomes into Success or Error, and the
 * network callback adds Loading and network errors, all pushed into the same channel. The
 * collecting coroutine runs on Dispatchers.IO, and removeTask acts on the same request object.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteSyncData
import com.minolio.base.presentation.memo.model.datastore.note.sync.ReqMemoNoteSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Memo note sync over ReqMemoNoteSync, in the same form as the other remote memo sources: the
 * callbacks are bridged into a flow of Resource (Loading around the call, then Success or Error).
 */
class RemoteMemoNoteSyncDataSource : MemoNoteSyncService {

    /**
     * One request object per data source, shared by every collection and by removeTask.
     */
    private val request = ReqMemoNoteSync()

    override suspend fun reqMemoNoteSync(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<GetFrontCommonData<MemoNoteSyncData>>> = flow<Resource<GetFrontCommonData<MemoNoteSyncData>>> {
        emitAll(callbackFlow {
            sendSyncRequest(displayMall, params)
        })
    }.flowOn(Dispatchers.IO)

    override fun removeTask() {
        request.removeTask()
    }

    private suspend fun ProducerScope<Resource<GetFrontCommonData<MemoNoteSyncData>>>.sendSyncRequest(
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var resultCallback: ResultCallback.EmptyResultCallback<ReqMemoNoteSync, GetFrontCommonData<MemoNoteSyncData>>? =
            SyncResultCallback(this)
        var netCallback: NetCallback<Any>? = SyncNetCallback(this)
        request.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false, true, resultCallback, netCallback
        )
        // Release the callbacks once the channel is closed
        awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    private class SyncResultCallback(
        private val producer: ProducerScope<Resource<GetFrontCommonData<MemoNoteSyncData>>>
    ) : ResultCallback.EmptyResultCallback<ReqMemoNoteSync, GetFrontCommonData<MemoNoteSyncData>>() {
        override fun onRetryCancel() {
            // A cancelled retry is reported like a network failure, as an Error with no response.
            producer.offerSsg(Resource.Error(null))
        }

        override fun onResultError(
            request: ReqMemoNoteSync?,
            response: GetFrontCommonData<MemoNoteSyncData>?
        ): Boolean {
            // The error response is passed on so collectors can read it.
            producer.offerSsg(Resource.Error(response))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqMemoNoteSync?,
            response: GetFrontCommonData<MemoNoteSyncData>?
        ) {
            // The response is passed on as it came, which may be null.
            producer.offerSsg(Resource.Success(response))
        }
    }

    private class SyncNetCallback(
        private val producer: ProducerScope<Resource<GetFrontCommonData<MemoNoteSyncData>>>
    ) : NetCallback<Any> {
        override fun onNetStart() {
            producer.offerSsg(Resource.Loading(true))
        }

        override fun onNetFinish() {
            producer.offerSsg(Resource.Loading(false))
        }

        /**
         * Emits nothing; the response reaches the flow through SyncResultCallback's
         * onResultSuccess.
         */
        override fun onNetSuccess(response: Any?) {}

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // The HTTP code and raw response are dropped; collectors only see an Error without
            // data.
            producer.offerSsg(Resource.Error(null))
        }
    }
}
