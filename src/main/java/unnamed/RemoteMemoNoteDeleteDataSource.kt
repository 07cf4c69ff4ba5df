/*
 * Wraps a callback-based memo note delete request in a Flow of Resource2 states. reqMemoNoteDelete
 * builds a callbackFlow around sendMemoNoteDelete and runs the producer on Dispatchers.IO. When
 * mock-up data is enabled, sendMemoNoteDelete parses a bundled JSON asset; otherwise it sends the
 * shared request object. The two nested callback classes push Loading, Success and Error values
 * into the producer scope. The flow stays open until the collector stops, and then the local
 * callback references are cleared.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteDeleteData
import com.minolio.base.presentation.memo.model.datastore.note.delete.ReqMemoNoteDelete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteMemoNoteDeleteDataSource : MemoNoteDeleteView {
    override fun removeTask() {
        request.removeTask()
    }

    override suspend fun reqMemoNoteDelete(
        displayMall: DisplayMall,
        reqParam: RequestParams
    ): Flow<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>> {
        return flow {
            // A new callbackFlow is built for each collection, so every collector triggers its own
            // request. flowOn moves the producer block onto Dispatchers.IO.
            emitAll(callbackFlow {
                sendMemoNoteDelete(this, displayMall, reqParam)
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This one request instance is used by every send from this data source, and removeTask
     * forwards to it.
     */
    private val request = ReqMemoNoteDelete()
    private suspend fun sendMemoNoteDelete(
        producerScope: ProducerScope<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Both callbacks are nullable vars so that awaitClose can drop this method's references
        // once collection ends.
        var resultCallback: ResultCallback.EmptyResultCallback<ReqMemoNoteDelete, GetFrontCommonData<MemoNoteDeleteData?>>? =
            MemoNoteDeleteResultCallback(producerScope)
        var netCallback: NetCallback<Any?>? = MemoNoteDeleteNetCallback(producerScope)
        val re = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        // In mock-up mode the net callback is never invoked, so collectors get a Success with no
        // Loading states around it.
        if (AppPreferences2.isShowMockUpData()) {
            val mockFileName = "memo/memo_note_delete.json"
            var isMockUpSent = false
            if (StringUtils4.isValid(mockFileName)) {
                val asset =
                    SsgApplication.sActivityContext.assets.open(mockFileName)
                val jsonData = asset.bufferedReader().use { it.readText() }
                val gson: Gson = GsonBuilder()
                    .apply { registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()) }
                    .create()

                // The TypeToken subclass keeps the full generic type at runtime, so Gson builds
                // MemoNoteDeleteData instead of untyped maps. An unreadable asset or malformed
                // JSON throws here, which fails the flow.
                val result: GetFrontCommonData<MemoNoteDeleteData?> =
                    gson.fromJson(jsonData, MemoNoteDeleteTypeToken().type)
                // The mock result is delivered with bCacheData false, which marks the mock-up as
                // sent and skips the network call below.
                resultCallback?.let {
                    it.onResultSuccess(false, request, result)
                    isMockUpSent = true
                }
            }
            // fall back to the network request when no mock-up result was delivered
            if (!isMockUpSent) {
                request.send(
                    re,
                    params,
                    false,
                    true,
                    resultCallback,
                    netCallback
                )
            }
        } else {
            request.send(
                re,
                params,
                false,
                true,
                resultCallback,
                netCallback
            )
        }

        // Suspends until the collector cancels or the channel closes; callbackFlow requires this,
        // or it throws as soon as the block returns.
        producerScope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }



    class MemoNoteDeleteTypeToken : TypeToken<GetFrontCommonData<MemoNoteDeleteData?>?>()

    /**
     * Maps request outcomes to Resource2: a parsed success becomes Success, an error response
     * becomes Error carrying that response, and a retry cancel becomes Error with no payload.
     */
    class MemoNoteDeleteResultCallback(private val producerScope: ProducerScope<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>) :
        ResultCallback.EmptyResultCallback<ReqMemoNoteDelete, GetFrontCommonData<MemoNoteDeleteData?>>() {
        override fun onRetryCancel() {
            producerScope.offerSsg(Resource2.Error(null))
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqMemoNoteDelete,
            response: GetFrontCommonData<MemoNoteDeleteData?>
        ) {
            producerScope.offerSsg(
                Resource2.Success(response)
            )
        }

        override fun onResultError(
            request: ReqMemoNoteDelete,
            response: GetFrontCommonData<MemoNoteDeleteData?>
        ): Boolean {
            producerScope.offerSsg(Resource2.Error(response))
            return false
        }
    }

    /**
     * Brackets each network call with Loading(true) and Loading(false) and turns HTTP errors into
     * Error(null). Raw successes emit nothing, because Success comes only from the result
     * callback.
     */
    class MemoNoteDeleteNetCallback(private val producerScope: ProducerScope<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>) :
        NetCallback<Any?> {
        override fun onNetStart() {
            producerScope.offerSsg(Resource2.Loading(true))
        }

        override fun onNetSuccess(response: Any?) {
            // do nothing
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producerScope.offerSsg(Resource2.Error(null))
        }

        override fun onNetFinish() {
            producerScope.offerSsg(Resource2.Loading(false))
        }
    }


}
