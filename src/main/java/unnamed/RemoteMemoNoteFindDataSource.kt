/*
 * Turns a callback-based memo note lookup into a Kotlin Flow of Resource2 states. reqMemoNoteFind
 * wraps a callbackFlow whose producer, fetchMemoNotes, sets up two callbacks that push Loading,
 * Success or Error values into the channel. It then either sends the request or, in mock mode,
 * parses a bundled JSON asset and hands it to the result callback. One shared ReqMemoNoteFind
 * instance serves every call and removeTask.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteFindData
import com.minolio.base.presentation.memo.model.datastore.note.find.ReqMemoNoteFind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

internal class RemoteMemoNoteFindDataSource : MemoNoteFindApi {
    /**
     * Shared by all collectors of reqMemoNoteFind, so removeTask affects whichever request is in
     * flight.
     */
    private val request: ReqMemoNoteFind = ReqMemoNoteFind()

    /**
     * An extension on ProducerScope so both callbacks can send values into the flow's channel.
     */
    private suspend fun ProducerScope<Resource2<GetFrontCommonData<MemoNoteFindData>>>.fetchMemoNotes(displayMall: DisplayMall, params: RequestParams) {

        // Declared as a nullable var so that awaitClose can drop it once collection ends.
        var resultCallback: ResultCallback<ReqMemoNoteFind, GetFrontCommonData<MemoNoteFindData>>? = object : ResultCallback.EmptyResultCallback<ReqMemoNoteFind, GetFrontCommonData<MemoNoteFindData>>() {
            override fun onResultSuccess(bCacheData: Boolean, request: ReqMemoNoteFind, response: GetFrontCommonData<MemoNoteFindData>) {
                offerSsg(Resource2.Success(response))
            }

            // Errors carry the response body. Retry cancellation and network errors emit
            // Error(null), so collectors must handle a null payload.
            override fun onResultError(request: ReqMemoNoteFind, response: GetFrontCommonData<MemoNoteFindData>): Boolean {
                offerSsg(Resource2.Error(response))
                return false
            }

            override fun onRetryCancel() {
                offerSsg(Resource2.Error(null))
            }
        }

        // Loading(true) and Loading(false) bracket the request. Content arrives only through
        // resultCallback.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                offerSsg(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                offerSsg(Resource2.Loading(false))
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSsg(Resource2.Error(null))
            }

            override fun onNetSuccess(response: Any?) { // Success from onResultSuccess()
            }
        }

        val siteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)

        // Mock mode reads a bundled asset on the calling coroutine instead of going to the
        // network.
        if (AppPreferences2.isShowMockUpData()) {
            if (!"memo/memo_note_find.json".isValid()) { // 예외처리
                request.send(siteParam, params, false, true, resultCallback, netCallback)
            } else {
                val jsonStr = SsgApplication.sActivityContext.assets.open("memo/memo_note_find.json").bufferedReader().use { it.readText() }
                val gson = GsonBuilder().apply { registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()) }.create()
                // The anonymous TypeToken keeps the generic argument MemoNoteFindData, which
                // erasure would otherwise lose.
                val data: GetFrontCommonData<MemoNoteFindData> = gson.fromJson(jsonStr, object : TypeToken<GetFrontCommonData<MemoNoteFindData>>() {}.type)
                // Without a result callback the mock data cannot be delivered, so the real request is sent instead
                resultCallback?.onResultSuccess(false, request, data)
                    ?: request.send(siteParam, params, false, true, resultCallback, netCallback)
            }
        } else {
            request.send(siteParam, params, false, true, resultCallback, netCallback)
        }

        // callbackFlow throws IllegalStateException if its block returns without awaitClose. This
        // keeps the channel open until the collector cancels.
        awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    override suspend fun reqMemoNoteFind(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<GetFrontCommonData<MemoNoteFindData>>> {
        // flowOn moves the producer, including the asset read and send, onto Dispatchers.IO.
        return flow { emitAll(callbackFlow { fetchMemoNotes(displayMall, params) }) }.flowOn(Dispatchers.IO)
    }

    override fun removeTask() {
        request.removeTask()
    }
}
